// Stand-in for XPopup (com.lxj.xpopup, not served here): a popup is a full-screen view laid over the
// activity's content (android.R.id.content); its content box holds getImplLayoutId() and dismiss removes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    boolean dismissOnBackPressed = true, dismissOnTouchOutside = true, hasShadowBg = true;
    private Context hostContext;
    private boolean created, showing;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) t();
        });
    }

    /** Takes the options of an XPopup.Builder. */
    public void applyOptions(Context builderContext, boolean backDismiss, boolean outsideDismiss, boolean shadowBg) {
        hostContext = builderContext;
        dismissOnBackPressed = backDismiss;
        dismissOnTouchOutside = outsideDismiss;
        hasShadowBg = shadowBg;
    }

    /**
     * XPopup plays a show animation. Here the popup appears at once, and G() runs after the view
     * is attached, on the first show only.
     */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        if (activity == null) activity = activityOf(hostContext);
        if (activity == null) throw new IllegalStateException("a popup needs an activity to show in");
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) root = (ViewGroup) activity.getWindow().getDecorView();
        setBackgroundColor(backgroundColor());
        root.addView(this, new FrameLayout.LayoutParams(-1, -1));
        showing = true;
        requestFocus();
        if (!created) {
            created = true;
            buildContent();
            G();
        }
        return this;
    }

    /** = dismiss(): removes the popup, then calls H() and the runnable given to dismissWith. */
    public void t() {
        if (!showing) return;
        showing = false;
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(this);
        H();
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) after.run();
    }

    public void dismissWith(Runnable after) {
        afterDismiss = after;
        t();
    }

    /** = isShow() */
    public boolean F() {
        return showing;
    }

    /** = onCreate(): runs once, on the first show, after the content is inflated. */
    protected void G() {
    }

    /** = onDismiss(): runs after each dismiss. */
    protected void H() {
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    int backgroundColor() {
        return hasShadowBg ? 0x7F000000 : 0;
    }

    int boxGravity() {
        return Gravity.CENTER;
    }

    int boxMaxWidth() {
        return 0;
    }

    /** Adds the content box (sized by getPopupHeight/getMaxHeight) and inflates getImplLayoutId() into it. */
    void buildContent() {
        FrameLayout box = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(cap(widthSpec, boxMaxWidth()), cap(heightSpec, BasePopupView.this.getMaxHeight()));
            }
        };
        box.setClickable(true);
        int height = getPopupHeight() > 0 ? getPopupHeight() : -2;
        addView(box, new FrameLayout.LayoutParams(boxGravity() == Gravity.CENTER ? -2 : -1, height, boxGravity()));
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
    }

    private static int cap(int spec, int max) {
        if (max <= 0 || MeasureSpec.getSize(spec) <= max && MeasureSpec.getMode(spec) != MeasureSpec.UNSPECIFIED) return spec;
        return MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) t();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
