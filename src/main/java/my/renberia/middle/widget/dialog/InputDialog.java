/*
 * Shows a centered pop-up with one text field and optional cancel and confirm buttons, and hands
 * the trimmed input to DialogClickListener.onConfirm. setDialogParams stores every setting in
 * fields. G then looks up the views, wires the buttons and copies the fields into the views, in
 * that order, because both later steps use the views that findViews stores. A confirm press with
 * blank input shows the hint as a toast and leaves the dialog open.
 */
package my.renberia.middle.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.util.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

import my.renberia.middle.R;
import my.renberia.middle.widget.view.ClearEditText;

public class InputDialog extends CenterPopupView implements View.OnClickListener {

    /**
     * The empty-string defaults make getTitle and getHint fall back to the base_dialog_tips and
     * middle_please_input resources when nothing is passed.
     */
    String title = "";
    String hint = "";
    String inputText = "";
    String negativeText;
    String positiveText;

    /**
     * These are applied only when the array is non-null and non-empty; otherwise the field keeps
     * the filters it already had.
     */
    InputFilter[] filters;
    int inputType;
    private DialogClickListener clickListener;
    private AppCompatTextView titleView, negativeView, positiveView;
    private ClearEditText inputView;
    private boolean decimalOnly = false;


    public InputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void G() {
        super.G();
        findViews();
        setClickListeners();
        updateViews();
    }

    private void setClickListeners() {
        applyDecimalFilter();
        //点击相关
        positiveView.setOnClickListener(this);
        negativeView.setOnClickListener(this);
    }

    private void updateViews() {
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

        // inputType is applied without any check, so whatever was passed to setDialogParams
        // replaces the field's input type, and that is 0 if setDialogParams was never called.
        inputView.setInputType(inputType);
        inputView.setHint(getHint());
        if (filters != null && filters.length > 0) {
            inputView.setFilters(filters);
        }
        // Prefilled text is put in the field with the cursor at its end; for example, "abc" puts
        // the cursor at 3.
        if (!TextUtils.isEmpty(inputText)) {
            inputView.setText(inputText);
            inputView.setSelection(inputText.length());
        }
    }


    /**
     * When decimalOnly is set, only digits and '.' are accepted, and the watcher reshapes each
     * change in three steps. Each setText inside the watcher fires onTextChanged again with the
     * corrected text, and that text then passes the checks without further change.
     */
    private void applyDecimalFilter() {
        if (!decimalOnly) return;
        inputView.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (TextUtils.isEmpty(charSequence) || charSequence.length() == 0) {
                    return;
                }

                if (charSequence.toString().contains(".")) {
                    // More than two digits after the first dot are cut off: "1.234" has 5 - 1 - 1
                    // = 3 decimals, so it becomes subSequence(0, 4) = "1.23", with the cursor at
                    // the end.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                        inputView.setText(charSequence);
                        inputView.setSelection(charSequence.length());
                    }
                }
                // A leading dot gets a zero in front: ".5" becomes "0.5", and the cursor is placed
                // after "0.", at index 2.
                if (charSequence.toString().trim().substring(0, 1).equals(".")) {
                    charSequence = "0" + charSequence;
                    inputView.setText(charSequence);
                    inputView.setSelection(2);
                }
                // A leading zero that is not followed by a dot leaves only the zero, so "05" is
                // cut back to "0"; a zero can start the text only as part of "0.".
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1 && !charSequence.toString().substring(1, 2).equals(".")) {
                    inputView.setText(charSequence.subSequence(0, 1));
                    inputView.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void findViews() {
        titleView = findViewById(R.id.tv_title);
        inputView = findViewById(R.id.et_input);
        negativeView = findViewById(R.id.tv_negative);
        positiveView = findViewById(R.id.tv_positive);
        inputView.setDrawableSize(getResources().getDimensionPixelOffset(R.dimen.base_dp_20));
    }


    private void confirmInput() {
        // The field is read at the moment dismissWith runs this, and it is trimmed, so "  12 "
        // arrives as "12"; onClick has already rejected input that is blank after trimming.
        clickListener.onConfirm(inputView.getText().toString().trim());
    }

    private void cancelInput() {
        clickListener.onCancel();
    }

    private String getHint() {
        return TextUtils.isEmpty(hint) ? getResources().getString(R.string.middle_please_input) : hint;
    }

    private String getTitle() {
        return TextUtils.isEmpty(title) ? getResources().getString(R.string.base_dialog_tips) : title;
    }

    /**
     * This must be called before G runs, because updateViews copies these fields into the views
     * only once. Passing a null clickListener makes both buttons do nothing, except that the
     * blank-input toast still shows.
     */
    public InputDialog setDialogParams(String title, String negativeText, String positiveText, String hint, String inputText, int inputType, InputFilter[] filters, DialogClickListener clickListener) {
        this.title = title;
        this.hint = hint;
        this.inputText = inputText;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        this.inputType = inputType;
        this.filters = filters;
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.middle_dialog_input;
    }

    @Override
    public void onClick(View v) {
        // The blank check comes before the listener check, so blank input always produces the
        // toast, even when no listener is set.
        if (v.getId() == R.id.tv_positive) {
            // Blank or whitespace-only input shows the hint as a toast, and dismissWith is not called.
            if (TextUtils.isEmpty(inputView.getText().toString().trim())) {
                ToastUtil.showMessage(getHint());
                return;
            }
            if (clickListener != null) {
                dismissWith(this::confirmInput);
            }
        } else if (v.getId() == R.id.tv_negative) {
            if (clickListener != null) {
                dismissWith(this::cancelInput);
            }
        }
    }

    public interface DialogClickListener {
        void onConfirm(String inputString);

        void onCancel();
    }
}
