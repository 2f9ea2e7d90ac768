/*
 * Edit field that shows a clear icon on its right while it is enabled and holds text, and empties
 * itself when a touch ends on that icon. Construction ends in initClearIcon, which sizes the icon
 * and registers the view as its own text watcher and focus listener. Focus changes are then
 * relayed to the OnFocusChangeLis given through setOnFocusChangeLis.
 */
package my.renberia.middle.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import my.renberia.middle.R;

/**
 * 功能：支持清除文本和焦点变化时的回调
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearIcon;
    private int drawableWidth;
    private int drawableHeight;
    private OnFocusChangeLis focusChangeListener;
    private ColorStateList enabledTextColors;



    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }
    private void initClearIcon(){
        // Index 2 is the right compound drawable, so an icon set in the layout takes precedence
        // over the built-in close drawable.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(getContext(),R.drawable.middle_close);
        }
        // Both sizes are still 0 here, so the icon's intrinsic size is used. Bounds are required
        // because setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws with
        // whatever bounds the drawable already has.
        if (drawableHeight <= 0) {
            drawableHeight = clearIcon.getIntrinsicHeight();
        }
        if (drawableWidth <= 0) {
            drawableWidth = clearIcon.getIntrinsicWidth();
        }
        clearIcon.setBounds(0, 0, drawableWidth, drawableHeight);
        setClearIconVisible(false);
        // The view fills its own OnFocusChangeListener slot, so callers observe focus through
        // setOnFocusChangeLis; calling setOnFocusChangeListener would replace this relay.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (isEnabled()){
            setClearIconVisible(charSequence.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (null!=focusChangeListener){
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }
    /**
     * 抬起时当触点在删除按钮上时删除文本内容
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit zone is the strip between the text area and the right padding, and only x is
            // checked. For example, width 300, paddingRight 10 and totalPaddingRight 50 give 250 <
            // x < 290. Clearing fires onTextChanged, which hides the icon again.
            boolean isInner = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
            if (getCompoundDrawables()[2] != null && isInner) {
                setText("");
            }
        }

        return super.onTouchEvent(event);
    }


    /**
     * 设置清除图标显示
     *
     * @param visible visible
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    /**
     * 设置清除图标宽高
     */
    public void setDrawableSize(int size){
        this.drawableWidth =  size;
        this.drawableHeight = size;
        // Only the bounds change here; the new size appears the next time the icon is set as the
        // right drawable.
        clearIcon.setBounds(0, 0, size, size);
    }
    public void setOnFocusChangeLis(OnFocusChangeLis focusChangeLis) {
        this.focusChangeListener = focusChangeLis;
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            // The colours are saved only on the first disable, so a second disable does not store
            // the grey as the colour to restore.
            if (enabledTextColors == null) {
                enabledTextColors = getTextColors();
            }
            this.setTextColor(ContextCompat.getColor(getContext(),R.color.base_color_gray));
            setClearIconVisible(false);
        } else {
            if (enabledTextColors != null) {
                this.setTextColor(enabledTextColors);
                enabledTextColors = null;
            }
            // Visibility is re-derived from the current text because onTextChanged skipped its
            // updates while the field was disabled.
            setClearIconVisible(length() > 0);
        }
    }

    public interface OnFocusChangeLis {
        void onFocusChange(View v, boolean hasFocus);
    }
}
