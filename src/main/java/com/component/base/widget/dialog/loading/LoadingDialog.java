/*
 * Centred loading popup that shows a text message. setMessage stores the text before the popup is
 * shown, G applies it once the layout is inflated, and updateText changes the shown text
 * afterwards.
 */
package com.component.base.widget.dialog.loading;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.component.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingDialog extends CenterPopupView {

    private String message;
    //显示自定义的文字
    private TextView textView;

    public LoadingDialog(Context context) {
        super(context);
    }

    //设置提示信息显示
    public LoadingDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Has no effect before G has found textView, and the text is not stored in message.
     */
    public void updateText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    private void applyMessage() {
        // If setMessage was never called, message is null, and that null is passed to setText.
        textView.setText(message);
    }

    private void findViews() {
        LinearLayout dialogLayout = (LinearLayout) findViewById(R.id.dialog_view);

        textView = (TextView) findViewById(R.id.tipTextView);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_dialog_loading;
    }

    //在这里初始化view数据
    @Override
    protected void G() {
        super.G();

        findViews();
        applyMessage();
    }
}
