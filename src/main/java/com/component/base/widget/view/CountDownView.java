/*
 * A text view that reads countdown-related styled attributes when built from XML, and exposes
 * lastTime along with a listener hook. Only the two-argument constructor runs init, so attributes
 * are read only on that path.
 */
package com.component.base.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.R;

@SuppressLint("AppCompatCustomView")
public class CountDownView extends AppCompatTextView {
    /**
     * Used as the fallback when the type attribute is absent.
     */
    private int type=1;
    private long lastTime;
    public CountDownView(Context context) {
        super(context);
    }
    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }
    public CountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * Reads the initial, prefix, suffix and finish texts, and the total time (default 60 * 1000 =
     * 60000) and type.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        typedArray.getString(R.styleable.CountDownView_inittext);
        typedArray.getString(R.styleable.CountDownView_prefixruntext);
        typedArray.getString(R.styleable.CountDownView_suffixruntext);
        typedArray.getString(R.styleable.CountDownView_finishtext);
        typedArray.getInteger(R.styleable.CountDownView_totaltime, 60 * 1000);
        typedArray.getInteger(R.styleable.CountDownView_type, type);
        // Returns the TypedArray to its pool, so it must not be read after this.
        typedArray.recycle();
    }
    public long getLastTime() {
        // Returns the field as it stands; the shown code never assigns it, so it stays 0.
        return  lastTime;
    }
    /*倒计时*/
    public void setCountDownListener(CountDownListener listener){
    }
    public interface CountDownListener{
    }
}
