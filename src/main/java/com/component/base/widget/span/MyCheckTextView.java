/*
 * A clickable text span that reports a fixed position to a listener when tapped, and draws its
 * text in a color from a resource with no underline.
 */
package com.component.base.widget.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

public class MyCheckTextView extends ClickableSpan {
    private Context context;
    private int position;
    private int colorRes;
    /**
     * May be null; the click is then ignored.
     */
    private ClickListener listener;

    public interface ClickListener {
        void onClickPosition(int position);
    }

    //构造方法
    public MyCheckTextView(Context context, int position, int colorRes, ClickListener listener) {
        this.context = context;
        this.position = position;
        this.colorRes = colorRes;
        this.listener = listener;
    }

    //点击触发事件
    @Override
    public void onClick(View view) {
        if (listener != null)
            listener.onClickPosition(position);
    }

    //自定义效果（示例中设置文字颜色和取消下划线）
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // colorRes is a resource ID, so the color is looked up again on each draw rather than
        // stored.
        ds.setColor(ContextCompat.getColor(context, colorRes));
        ds.setUnderlineText(false);
    }
}
