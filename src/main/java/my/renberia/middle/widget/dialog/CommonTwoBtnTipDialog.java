/*
 * Shows a centered pop-up with a title, a body text and up to two buttons, and reports which
 * button was pressed through DialogClickListener. Callers fill in the texts, the title and the
 * listener with the chainable setters before G runs. G calls updateViews once, and that is the
 * only place where the fields reach the views. A button press dismisses the dialog and hands the
 * matching callback to dismissWith.
 */
package my.renberia.middle.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;

import my.renberia.middle.R;

public class CommonTwoBtnTipDialog extends CenterPopupView implements View.OnClickListener {

    /**
     * The title starts as an empty string, so if setTitle is never called, getTitle falls back to
     * the base_dialog_tips string resource, and so does a null or empty title.
     */
    String title = "";
    String content;
    String negativeText;
    String positiveText;

    private DialogClickListener clickListener;

    public CommonTwoBtnTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void G() {
        super.G();
        updateViews();

    }

    private void updateViews() {
        AppCompatTextView titleView = findViewById(R.id.tv_title);
        AppCompatTextView contentView = findViewById(R.id.tv_detail);
        AppCompatTextView negativeView = findViewById(R.id.tv_negative);
        AppCompatTextView positiveView = findViewById(R.id.tv_positive);

        //点击相关
        positiveView.setOnClickListener(this);
        negativeView.setOnClickListener(this);

        //文字设置
        contentView.setText(content);

        // A null or empty button text hides that button with GONE, so passing null for
        // negativeText gives a dialog with a single confirm button; a hidden button can never
        // reach onClick.
        if (TextUtils.isEmpty(negativeText)) {
            negativeView.setVisibility(GONE);
        } else {
            negativeView.setVisibility(VISIBLE);
            negativeView.setText(negativeText);
        }

        if (TextUtils.isEmpty(positiveText)) {
            positiveView.setVisibility(GONE);
        } else {
            positiveView.setVisibility(VISIBLE);
            positiveView.setText(positiveText);
        }

        titleView.setText(getTitle());
    }

    private void onPositiveClick() {
        clickListener.onConfirm();
    }

    private void onNegativeClick() {
        clickListener.onCancel();
    }

    private String getTitle() {
        return TextUtils.isEmpty(title) ? getResources().getString(R.string.base_dialog_tips) : title;
    }

    /**
     * These values are read only by updateViews during G, so calling this after G has run leaves
     * the texts on screen unchanged.
     */
    public CommonTwoBtnTipDialog setContentTexts(String content, String negativeText, String positiveText) {
        this.content = content;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        return this;
    }

    public CommonTwoBtnTipDialog setClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public CommonTwoBtnTipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public interface DialogClickListener {
        void onConfirm();

        void onCancel();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.middle_dialog_common_tips;
    }

    @Override
    public void onClick(View v) {
        // When clickListener is null, a press on either button is ignored and the dialog stays
        // open, because dismissWith is only reached inside the null checks.
        if (v.getId() == R.id.tv_positive) {
            if (clickListener != null) {
                dismissWith(this::onPositiveClick);
            }
        } else if (v.getId() == R.id.tv_negative) {
            if (clickListener != null) {
                dismissWith(this::onNegativeClick);
            }
        }
    }

}
