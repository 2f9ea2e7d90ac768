/*
 * Footer for a SmartRefresh layout that shows an arrow, a progress image and a title while more
 * items load. The constructor inflates the layout, hands the three views to the inherited fields
 * q, r and p, and applies styled attributes for sizes, drawables, colours and seven status texts.
 * The refresh layout then drives the footer through a, b, c and g, where a swaps the text and the
 * arrow for each state. Once c sets noMoreData, a, b and g stop updating and the title keeps the
 * no-more-data text.
 */
package my.renberia.middle.widget.view.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import my.renberia.middle.R;

/**
 * 经典风格尾巴
 *
 */
public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    //<editor-fold desc="Protected Field">
    protected boolean noMoreData = false;

    protected String pullingText;
    protected String releaseText;
    protected String loadingText;
    protected String refreshingText;
    protected String finishText;
    protected String failedText;
    protected String nothingText;

    /**
     * These process-wide overrides are read only in the constructor, so changing them affects only
     * footers created afterwards; null means the string resource is used.
     */
    public static String defaultPullingText;
    public static String defaultReleaseText;
    public static String defaultLoadingText;
    public static String defaultRefreshingText;
    public static String defaultFinishText;
    public static String defaultFailedText;
    public static String defaultNothingText;
    //</editor-fold>

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View.inflate(context, R.layout.srl_classics_footer, this);
        ImageView arrow = findViewById(R.id.srl_classics_arrow);
        ImageView progress = findViewById(R.id.srl_classics_progress);
        q = arrow;
        r = progress;
        p = findViewById(R.id.srl_classics_title);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progress.getLayoutParams();
        // Both images get the same right margin, with SmartUtil.d(20) as the default.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SmartUtil.d(20));

        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);

        // srlDrawableSize is read after the per-image sizes, so when present it overrides both.
        // Each absent attribute keeps the previous width or height.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        y = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, y);
        n = SpinnerStyle.i[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, n.a)];

        // An explicit attribute wins. Otherwise a default ArrowDrawable is created, but only if
        // the inflated layout gave the view no image.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            arrow.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (q.getDrawable() == null) {
            t = new ArrowDrawable();
            t.a(0xff666666);
            q.setImageDrawable(t);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progress.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (r.getDrawable() == null) {
            u = new ProgressDrawable();
            u.a(0xff666666);
            r.setImageDrawable(u);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            p.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SmartUtil.d(16)));
        }

        // Colours are passed on only when set, which leaves the inherited defaults in place
        // otherwise.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.l(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.k(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        // Each text is resolved from the XML attribute, then the static default if it is non-null,
        // then the string resource. For example, with no srlTextPulling attribute and
        // defaultPullingText null, R.string.srl_footer_pulling is used.
        pullingText = ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling) ? ta.getString(R.styleable.ClassicsFooter_srlTextPulling) : (defaultPullingText == null ? context.getString(R.string.srl_footer_pulling) : defaultPullingText);
        releaseText = ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease) ? ta.getString(R.styleable.ClassicsFooter_srlTextRelease) : (defaultReleaseText == null ? context.getString(R.string.srl_footer_release) : defaultReleaseText);
        loadingText = ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading) ? ta.getString(R.styleable.ClassicsFooter_srlTextLoading) : (defaultLoadingText == null ? context.getString(R.string.srl_footer_loading) : defaultLoadingText);
        refreshingText = ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing) ? ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing) : (defaultRefreshingText == null ? context.getString(R.string.srl_footer_refreshing) : defaultRefreshingText);
        finishText = ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish) ? ta.getString(R.styleable.ClassicsFooter_srlTextFinish) : (defaultFinishText == null ? context.getString(R.string.srl_footer_finish) : defaultFinishText);
        failedText = ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed) ? ta.getString(R.styleable.ClassicsFooter_srlTextFailed) : (defaultFailedText == null ? context.getString(R.string.srl_footer_failed) : defaultFailedText);
        nothingText = ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing) ? ta.getString(R.styleable.ClassicsFooter_srlTextNothing) : (defaultNothingText == null ? context.getString(R.string.srl_footer_nothing) : defaultNothingText);

        // The TypedArray is recycled after the last read, so it must not be read past this point.
        ta.recycle();

        progress.animate().setInterpolator(null);

        // The layout preview shows the loading look, with progress and no arrow. At runtime the
        // footer starts in the pulling look with the progress image hidden.
        p.setText(isInEditMode() ? loadingText : pullingText);

        if (isInEditMode()) {
            arrow.setVisibility(GONE);
        } else {
            progress.setVisibility(GONE);
        }
    }

    //<editor-fold desc="RefreshFooter">
    @Override
    public void a(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        ImageView arrowView = q;
        // While noMoreData is set, state changes leave the no-more-data text in place.
        if (noMoreData) return;
        switch (newState) {
            // None has no break and falls through, so it re-shows the arrow hidden by Loading or
            // Refreshing. It then also sets the pulling text and the 180 rotation.
            case None:
                arrowView.setVisibility(VISIBLE);
            case PullUpToLoad:
                p.setText(pullingText);
                arrowView.animate().rotation(180);
                break;
            case Loading:
            case LoadReleased:
                arrowView.setVisibility(GONE);
                p.setText(loadingText);
                break;
            // Rotation 0 turns the arrow back from the 180 set while pulling.
            case ReleaseToLoad:
                p.setText(releaseText);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
                p.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void b(@NonNull RefreshLayout layout, int offset, int offsetMax) {
        // Offset updates from super.b are suppressed while noMoreData is set.
        if (noMoreData) return;
        super.b(layout, offset, offsetMax);
    }

    @Override
    public boolean c(boolean noMoreData) {
        // The method acts only when the flag changes, so repeated calls with the same value leave
        // the text and the arrow alone. Clearing the flag restores the pulling text and the arrow.
        // It returns true in every case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            ImageView arrowView = q;
            if (noMoreData) {
                p.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                p.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public int g(@NonNull RefreshLayout layout, boolean success) {
        // With noMoreData set, this returns 0 without touching the title. Otherwise it shows the
        // finish or failed text and returns what super.g returns.
        if (noMoreData) return 0;
        p.setText(success ? finishText : failedText);
        return super.g(layout, success);
    }
    //</editor-fold>

    //<editor-fold desc="API">
    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colours are forwarded only when the spinner style n equals SpinnerStyle.f; otherwise the
        // call has no effect.
        if (n == SpinnerStyle.f) {
            super.setPrimaryColors(colors);
        }
    }
    //</editor-fold>
}
