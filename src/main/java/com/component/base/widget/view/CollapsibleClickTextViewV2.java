/*
 * Like the collapsible view above, shows text truncated to collapsedLines lines with a suffix, but
 * the suffix is always a clickable span drawn as a rounded badge. fullText keeps the untruncated
 * string. applyState cuts it to fit, appends the suffix and posts setText. onLayout runs the first
 * rebuild once the text exceeds collapsedLines, and setFullString and setCollapsedLines re-arm
 * that step. The suffix's size, padding, corner and colors come from resources.
 */
package com.component.base.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.component.base.R;
import com.component.base.util.LogUtils;
import com.component.base.widget.span.VerticalCenterRoundBackgroundColorSpan;

public class CollapsibleClickTextViewV2 extends AppCompatTextView {
    /**
     * The source for each rebuild; the displayed text may be a truncated copy with the suffix.
     */
    private String fullText;

    private int suffixColor = Color.BLUE;
    private int collapsedLines = 1;
    /**
     * Limits onLayout to one automatic rebuild per new text or line count.
     */
    private boolean pendingApply = true;
    private boolean expanded = false;
    /**
     * Filled in the constructor from attributes, with a fallback label when empty.
     */
    private String collapsedText ;
    private String expandedText ;
    private OnClickListener userClickListener;

    public CollapsibleClickTextViewV2(Context context) {
        this(context, null);
    }

    public CollapsibleClickTextViewV2(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleClickTextViewV2(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CollapsibleTextView, defStyle, 0);
        suffixColor = typedArray.getColor(R.styleable.CollapsibleTextView_suffixColor, Color.BLUE);
        collapsedLines = typedArray.getInt(R.styleable.CollapsibleTextView_collapsedLines, 1);
        collapsedText = typedArray.getString(R.styleable.CollapsibleTextView_collapsedText);
        if (TextUtils.isEmpty(collapsedText)) collapsedText = " 显示全部";
        expandedText = typedArray.getString(R.styleable.CollapsibleTextView_expandedText);
        if (TextUtils.isEmpty(expandedText)) expandedText = " 收起";
        typedArray.getBoolean(R.styleable.CollapsibleTextView_suffixTrigger,
                false);
        typedArray.recycle();
        fullText = getText() == null ? null : getText().toString();
        // Lets the suffix's ClickableSpan receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Always toggles; here the suffix span is the only built-in way to expand or collapse.
     */
    private ClickableSpan suffixSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
                expanded = !expanded;
                applyState(expanded);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };


    private void applyState(boolean isExpand) {
        LogUtils.debug("applyState", isExpand + "");

        // Skips empty text. The line count comes from whatever text is currently laid out.
        if (!TextUtils.isEmpty(fullText) && getLineCount() >= collapsedLines) {
            int showableCount;
            String tempFullText = fullText;
            String tempSuffix;
            if (isExpand) {
                tempSuffix = expandedText;
            } else {
                // Throws when collapsedLines is below 1; the assigned value only serves this
                // check.
                if ((showableCount = collapsedLines - 1) < 0)
                    throw new RuntimeException("CollapsedLines must equal or greater than 1");
                tempSuffix = collapsedText;
                int lastCharShown = getLayout().getLineEnd(collapsedLines - 1);
                // Reserves the suffix length plus one character. For example, offset 50 with a
                // 5-char suffix gives 44; a non-positive result falls back to the full offset.
                int actuallyShow = lastCharShown - tempSuffix.length() - 1;
                if (actuallyShow > 0) showableCount = actuallyShow;
                else showableCount = lastCharShown;
                TextPaint tp = getPaint();
                // Width summed over all collapsed lines, for example 3 × (600 - 24 - 24) = 1656.
                // The loop below trims characters until prefix plus suffix fits.
                float suffixWidth = collapsedLines * (getMeasuredWidth() - getPaddingLeft() -
                        getPaddingRight());
                while (showableCount > 0
                        && tp.measureText(tempFullText.substring(0, showableCount) + tempSuffix) >
                        suffixWidth) showableCount -= 1;

                tempFullText = fullText.substring(0, showableCount);
            }
            final SpannableString spannableString = new SpannableString(tempFullText + tempSuffix);
            // The badge's text size, corner radius and horizontal padding come from dimension
            // resources, and its background and text colors from color resources.
            VerticalCenterRoundBackgroundColorSpan verticalCenterRoundBackgroundColorSpan = new VerticalCenterRoundBackgroundColorSpan(
                    getContext().getResources().getDimensionPixelSize(R.dimen.base_dp_10),
                    ContextCompat.getColor(getContext(), R.color.base_color_99ffffff),
                    ContextCompat.getColor(getContext(), R.color.base_color_black),
                    getContext().getResources().getDimensionPixelSize(R.dimen.base_dp_2),
                    getContext().getResources().getDimensionPixelSize(R.dimen.base_dp_4));
            // Both spans cover the same range: the replacement span draws the suffix, and the
            // click span handles taps.
            spannableString.setSpan(verticalCenterRoundBackgroundColorSpan, tempFullText.length(),
                    tempFullText.length() + tempSuffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(suffixSpan, tempFullText.length(), tempFullText.length() + tempSuffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Defers setText out of the current layout or click call; the layout that follows sees
            // pendingApply already cleared.
            post(new Runnable() {
                @Override
                public void run() {
                    CollapsibleClickTextViewV2.this.setText(spannableString);
                }
            });

        }
    }

    public int getCollapsedLines() {
        return collapsedLines;
    }

    public String getCollapsedText() {
        return collapsedText;
    }

    public String getExpandedText() {
        return expandedText;
    }

    public int getSuffixColor() {
        return suffixColor;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Strict greater-than: text that fits within collapsedLines gets no suffix.
        if (pendingApply && getLineCount() > collapsedLines) {
            pendingApply = false;
            applyState(expanded);
        }
    }

    public void setCollapsedLines(int collapsedLines) {
        this.collapsedLines = collapsedLines;
        pendingApply = true;
        // Restores the full text so the next layout measures the original line count.
        setText(fullText);
    }

    public void setCollapsedText(String collapsedText) {
        this.collapsedText = collapsedText;
        applyState(expanded);
    }

    public void setExpanded(boolean expanded) {
        // Skips the rebuild when the state is unchanged.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            applyState(expanded);
        }
    }

    public void setExpandedText(String expandedText) {
        this.expandedText = expandedText;
        applyState(expanded);
    }

    public void setFullString(String fullString) {
        this.fullText = fullString;
        pendingApply = true;
        setText(fullString);
    }


    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.userClickListener = listener;
        // Also installs the listener on the view itself, so a tap outside the suffix goes straight
        // to the caller.
        super.setOnClickListener(listener);
    }

    public void setSuffixColor(int suffixColor) {
        this.suffixColor = suffixColor;
        applyState(expanded);
    }

    public void setSuffixTrigger(boolean suffixTrigger) {
        applyState(expanded);
    }
}
