/*
 * Page indicator that draws one bitmap per page: a selected bitmap for the current position and a
 * normal one for the others, in a row with a fixed gap. setBitmaps decodes both resources and
 * rasterises the drawable when decoding fails. It then calls scaleBitmaps, which records the
 * bitmap sizes that onMeasure and onDraw use for the width, the height and each left offset. The
 * page count and the current position come from BaseIndicatorView.
 */
package my.renberia.middle.widget.view.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * 图片指示器
 */
public class DrawableIndicator extends BaseIndicatorView {
    private Bitmap selectedBitmap;
    private Bitmap normalBitmap;
    /**
     * When non-null, this holds the target sizes for scaleBitmaps; when null, the bitmaps keep
     * their own size.
     */
    private IndicatorSize indicatorSize;
    /**
     * 选中的bitmap的宽高
     */
    private int selectedWidth, selectedHeight;
    private int normalWidth, normalHeight;
    private int space;

    /**
     * 选中和非选中bitmap是否可以伸缩
     */
    private boolean normalResizable = true;
    /**
     * Set to false for bitmaps rasterised by loadBitmapFromResource, which steers scaleBitmaps to
     * a scaled matrix copy instead of resizing in place.
     */
    private boolean selectedResizable = true;


    public DrawableIndicator(Context context) {
        this(context, null);
    }

    public DrawableIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 绘制Bitmap
     */
    private void drawBitmapAt(Canvas canvas, int l, int t, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, l, t, null);
    }

    /**
     * Used when BitmapFactory cannot decode the resource, for example a vector or other non-bitmap
     * drawable. The drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
     */
    private static Bitmap loadBitmapFromResource(Context context, int resId) {
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 伸缩bitmap
     */
    private void scaleBitmaps() {
        if (null != selectedBitmap) {
            if (null != indicatorSize) {
                // Resizing in place needs a mutable bitmap; otherwise a scaled copy is made. For
                // example, scaling a 40x20 bitmap to a 20x10 target gives factors of 0.5 and 0.5.
                if (selectedBitmap.isMutable() && selectedResizable) {
                    selectedBitmap.setWidth(indicatorSize.selectedWidth);
                    selectedBitmap.setHeight(indicatorSize.selectedHeight);
                } else {
                    int bmpWidth = selectedBitmap.getWidth();
                    int bmpHeight = selectedBitmap.getHeight();
                    float scaleWidth = (float) indicatorSize.selectedWidth / (float) bmpWidth;
                    float scaleHeight = (float) indicatorSize.selectedHeight / (float) bmpHeight;
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleHeight);
                    selectedBitmap = Bitmap.createBitmap(selectedBitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
                }
            }
            // The sizes are recorded whether or not scaling happened, because drawing and
            // measuring read these fields rather than the bitmap.
            selectedWidth = selectedBitmap.getWidth();
            selectedHeight = selectedBitmap.getHeight();
        }

        if (null != normalBitmap) {
            if (null != indicatorSize) {
                if (normalBitmap.isMutable() && normalResizable) {
                    normalBitmap.setWidth(indicatorSize.normalWidth);
                    normalBitmap.setHeight(indicatorSize.normalHeight);
                } else {
                    int bmpWidth = normalBitmap.getWidth();
                    int bmpHeight = normalBitmap.getHeight();
                    float scaleWidth = (float) indicatorSize.normalWidth / (float) normalBitmap.getWidth();
                    float scaleHeight = (float) indicatorSize.normalHeight / (float) normalBitmap.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleHeight);
                    normalBitmap = Bitmap.createBitmap(normalBitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
                }
            }
            normalWidth = normalBitmap.getWidth();
            normalHeight = normalBitmap.getHeight();
        }
    }

    public DrawableIndicator setBitmaps(int defaultNorBmp, int defaultSelBmp) {
        normalBitmap = BitmapFactory.decodeResource(getResources(), defaultNorBmp);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), defaultSelBmp);
        if (null == normalBitmap) {
            normalBitmap = loadBitmapFromResource(getContext(), defaultNorBmp);
            normalResizable = false;
        }
        if (null == selectedBitmap) {
            selectedBitmap = loadBitmapFromResource(getContext(), defaultSelBmp);
            selectedResizable = false;
        }
        scaleBitmaps();
        // Only a redraw is posted here; the measured size picks up the new bitmaps on the next
        // measure pass.
        postInvalidate();
        return this;
    }


    /**
     * Set bitmap spacing
     *
     * @param space spacing
     * @return {@link DrawableIndicator}
     */
    public DrawableIndicator setSpace(int space) {
        // Negative values are ignored and leave the previous spacing in place.
        if (space >= 0) {
            this.space = space;
            postInvalidate();
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn for a single page or before both bitmaps are set.
        if (getPageSize() <= 1 || selectedBitmap == null || normalBitmap == null) {
            return;
        }
        for (int i = 1; i < getPageSize() + 1; i++) {
            int l, t;
            Bitmap bitmap;
            // Items before the current one sit at (index)*(normalWidth+space), and the selected
            // item follows at the same stride. Items after it shift right by the wider selected
            // bitmap. Example with 4 pages, current 1, normal 10, selected 20 and space 5: the
            // left edges are 0, 15, 40 and 55.
            if (i - 1 < getCurrentPosition()) {
                l = (i - 1) * (normalWidth + space);
                // Each bitmap is centred vertically in the measured height.
                t = getMeasuredHeight() / 2 - normalHeight / 2;
                bitmap = normalBitmap;
            } else if (i - 1 == getCurrentPosition()) {
                l = (i - 1) * (normalWidth + space);
                t = getMeasuredHeight() / 2 - selectedHeight / 2;
                bitmap = selectedBitmap;
            } else {
                l = (i - 2) * normalWidth + selectedWidth + (i - 1) * space;
                t = getMeasuredHeight() / 2 - normalHeight / 2;
                bitmap = normalBitmap;
            }
            drawBitmapAt(canvas, l, t, bitmap);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = Math.max(selectedHeight, normalHeight);
        // The width is one selected slot plus one normal slot and gap for each remaining page.
        // With the example above this is 20 + 15 x 3 = 65, the right edge of the last item. The
        // height fits the taller bitmap, and both override the size that super measured.
        int width = selectedWidth + (normalWidth + space) * (getPageSize() - 1);
        setMeasuredDimension(width, height);
    }

    static class IndicatorSize {
        int normalWidth;
        int selectedWidth;
        int selectedHeight;
        int normalHeight;
    }
}
