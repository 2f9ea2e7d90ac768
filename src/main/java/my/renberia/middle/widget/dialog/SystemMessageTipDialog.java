/*
 * Shows a centered pop-up whose body is a WebView loading the H5 URL of a SystemMsgBean, with the
 * message title above it and two buttons reported through DialogClickListener. The message must be
 * set before G runs, because setupContent reads it only once. Without a message, no page is loaded
 * and the title view is left as it is. H stops and destroys the WebView and then calls the
 * optional SystemMessageDialogListener.
 */
package my.renberia.middle.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;

import my.renberia.middle.R;
import my.renberia.middle.model.bean.message.SystemMsgBean;

public class SystemMessageTipDialog extends CenterPopupView implements View.OnClickListener {

    private SystemMsgBean message;
    private DialogClickListener clickListener;
    private SystemMessageDialogListener dismissListener;
    private WebView webView;

    public SystemMessageTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void G() {
        super.G();
        setupContent();

    }

    private void setupContent() {
        AppCompatTextView titleView = findViewById(R.id.tv_title);
        AppCompatTextView negativeView = findViewById(R.id.tv_negative);
        AppCompatTextView positiveView = findViewById(R.id.tv_positive);
        webView = findViewById(R.id.wv_detail);

        //ui布局相关
        webView.getSettings().setJavaScriptEnabled(true);
        // Only a non-null message loads a page and sets the title; the buttons are wired in either
        // case.
        if (message != null) {
            webView.loadUrl(message.getH5_url());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            titleView.setText(message.getTitle());
        }

        //点击相关
        positiveView.setOnClickListener(this);
        negativeView.setOnClickListener(this);

    }

    @Override
    protected void H() {
        super.H();
        // webView is set only in setupContent, so this check covers H running before setupContent
        // has run. removeAllViews on the parent also removes any siblings of the WebView, before
        // loading is stopped and the WebView is destroyed.
        if(webView!=null){
            ViewParent parent = webView.getParent();
            if(parent instanceof ViewGroup){
                ((ViewGroup)parent).removeAllViews();
            }
            webView.stopLoading();
            webView.destroy();
        }
        // The dismiss listener is called after the WebView teardown, whether or not a button was
        // pressed.
        if(dismissListener!=null){
            dismissListener.onDismiss();
        }

    }

    private void onPositiveClick() {
        clickListener.onConfirm();
    }

    private void onNegativeClick() {
        clickListener.onCancel();
    }

    public SystemMessageTipDialog setClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public SystemMessageTipDialog setDismissListener(SystemMessageDialogListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public SystemMessageTipDialog setMessage(SystemMsgBean msg) {
        this.message = msg;
        return this;
    }

    public interface DialogClickListener {
        void onConfirm();

        void onCancel();
    }
    public interface SystemMessageDialogListener{
        void onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.middle_dialog_system_message_tips;
    }

    @Override
    public void onClick(View v) {
        // With no clickListener, both buttons do nothing and the dialog stays open, because
        // dismissWith is only reached inside the null checks.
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
