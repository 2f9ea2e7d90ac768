/*
 * Replaces a text range with that text drawn at its own size over a rounded background. getSize
 * measures the text at the span's size and stores the padded width in textWidth. draw then uses
 * that width for the background's right edge and centers the text vertically in the line. The
 * layout calls getSize before draw, so textWidth is set when drawing runs.
 */
package com.component.base.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class VerticalCenterRoundBackgroundColorSpan extends ReplacementSpan {

    private int backgroundColor;
    private int textColor;
    /**
     * Written by getSize and read by draw; it is 0 until getSize has run.
     */
    private int textWidth;
    private float textSize;
    private int cornerRadius;
    private int horizontalPadding;

    public VerticalCenterRoundBackgroundColorSpan(float textSize, int backgroundColor, int textColor, int cornerRadius, int horizontalPadding) {
        super();
        this.textSize = textSize;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // The Paint is shared with the rest of the layout, so its color and size are saved here
        // and restored at the end.
        int color = paint.getColor();
        float size = paint.getTextSize();
        //绘制背景圆角矩形
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // ascent and descent are read before the size changes, so the background's height follows
        // the surrounding text. Its width comes from getSize.
        RectF rectF = new RectF(x + 5, y + paint.ascent(), x + textWidth, y + paint.descent());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);


        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // This works out to the line's middle minus half of (ascent + descent). Example: top 0,
        // bottom 40, y 30, ascent -20, descent 5 gives (5+30+30-20)/2 = 22 and 40/2 = 20, so the
        // baseline is 30 - 2 = 28.
        int transformationY = y - ((fm.descent + y + y + fm.ascent) / 2 - (bottom + top) / 2);
        canvas.drawText(text, start, end, x + horizontalPadding, transformationY, paint);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start,
                       int end, Paint.FontMetricsInt fm) {
        float o = paint.getTextSize();
        paint.setTextSize(textSize);
        float w = paint.measureText(text, start, end);
        paint.setTextSize(o);
        // Padding is added on both sides. For example, w 30.6 and padding 8 gives (int) 46.6 = 46.
        textWidth = (int) (w + 2 * horizontalPadding);
        return textWidth;
    }
}
