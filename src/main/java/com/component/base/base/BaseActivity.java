/*
 * Base activity that runs a fixed onCreate sequence of overridable hooks and registers itself with
 * AppManager's activity stack. When flag bit 1 is set, it also registers with EventBus. A
 * presenter from createPresenter() is attached in onCreate and detached in onDestroy, and a
 * StatusLayoutManager is built after the hooks and inserted into the container from
 * getContainerId(). The activity hides the soft keyboard on touches outside a focused
 * AppCompatEditText, shares one loading dialog per instance and finishes activities through
 * AppManager with a slide-out exit animation.
 */
package com.component.base.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.component.base.R;
import com.component.base.status_manage.OnRetryListener;
import com.component.base.status_manage.OnShowHideViewListener;
import com.component.base.status_manage.StatusLayoutManager;
import com.component.base.util.AppManager;
import com.component.base.util.KeyboardUtil;
import com.component.base.util.LogUtils;
import com.component.base.util.StatusLayoutUtils;
import com.component.base.util.ToastUtil;
import com.component.base.util.language.LanguageUtil;
import com.component.base.widget.dialog.loading.LoadingDialog;
import com.facebook.stetho.common.LogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements OnShowHideViewListener, OnRetryListener {
    /**
     * Null unless createPresenter is overridden; attachPresenter and detachPresenter both skip a
     * null presenter.
     */
    private BasePresenter presenter;
    /**
     * 标记
     */
    private int flags = 0;
    /**
     * Cleared by the first onResume, so onFirstResume runs once per activity instance, including a
     * recreated one.
     */
    private boolean isFirstResume = true;
    /**
     * Null until onCreate reaches createStatusLayoutManager and again after onDestroy. Hooks that
     * run earlier in onCreate, such as initViewsAndData, find it null, so the show methods do
     * nothing there.
     */
    protected StatusLayoutManager statusLayoutManager;

    private LoadingDialog loadingDialog;

    private boolean hasFlag(int targetFlag) {
        // True only when every bit of targetFlag is set: flags 3 with target 1 gives 3 & 1 = 1,
        // true; flags 2 gives 0, false.
        return (flags & targetFlag) == targetFlag;
    }

    /**
     * 隐藏Dialog
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.F()) {
            //说明需要dismiss
            loadingDialog.t();
        }
    }

    public void showToast(String message) {
        ToastUtil.showMessage(message);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Copies the base context's current configuration over the whole override and restores
        // only its uiMode, so the applied override differs from the base at most in uiMode; a null
        // override goes to super untouched.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }


    /*
     * activity添加状态布局
     * */
    protected void addStatusLayout() {
        // Needs statusLayoutManager to be non-null, which onCreate ensures by calling this right
        // after creating it. A container ID of 0, a missing view or a view that is not a ViewGroup
        // leaves the status layout unattached.
        if (getContainerId() != 0) {
            View view = findViewById(getContainerId());
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).addView(statusLayoutManager.getRootLayout());
            }
        }
    }

    protected int getContainerId() {
        return R.id.fl_container;
    }

    public void showContent() {
        if (statusLayoutManager != null) {
            statusLayoutManager.showContentLayout();
        }
    }

    abstract public int getLayoutId();

    @Override
    protected void attachBaseContext(Context newBase) {
        LogUtils.debug("attachBaseContext", "111111111111");
        // The context returned by LanguageUtil.updateLanguage becomes this activity's base
        // context, so resources read later, including in applyOverrideConfiguration, come from it.
        super.attachBaseContext(LanguageUtil.updateLanguage(newBase));

    }

    /**
     * 初始化沉浸式状态栏
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * 设置布局
     */
    protected void initContentView() {
        setContentView(getLayoutId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hook order matters: initParams and initArgs run before setContentView, initImmersionBar
        // and initListeners after it. AppManager registration, the flags and the presenter come
        // before initViewsAndData, and the status layout, onLayoutReady, initSavedState and
        // loadData come last.
        initParams();
        initArgs();
        initContentView();
        initImmersionBar();
        initListeners();
        // 添加Activity到堆栈
        AppManager.getInstance().addActivity(this);
        //增加flags判断
        flags = getBaseFlags();
        //create presenter
        presenter = createPresenter();
        //event
        if (hasFlag(1)) {
            // getBaseFlags should set bit 1 only if the subclass declares @Subscribe methods,
            // since EventBus rejects subscribers without them; onDestroy unregisters under the
            // same flag.
            EventBus.getDefault().register(this);
        }
        attachPresenter();
        initViewsAndData();

        statusLayoutManager = createStatusLayoutManager();
        addStatusLayout();
        onLayoutReady();
        initSavedState(savedInstanceState);
        loadData();

    }

    protected void initSavedState(Bundle savedInstanceState) {
    }


    @Override
    public void onBackPressed() {
        // Replaces the default back handling entirely: the activity leaves through AppManager and
        // plays the slide-out animation.
        finishCurrent();
    }

    /**
     * 关闭当前
     */
    public void finishCurrent() {
        AppManager.getInstance().finishActivity(this);
        exitWithAnimation();
    }

    /**
     * 结束多个指定的页面
     */
    @SuppressWarnings("all")
    public void finishActivities(Class<?>... targetActivities) {
        // Finishes this activity, then compares each target, in argument order, with whatever is
        // on top of the AppManager stack at that moment, and finishes the top when its class
        // matches. Targets must therefore be given top-down: with stack A, B, this, passing (B, A)
        // finishes B then A, while (A, B) finishes only B.
        AppManager.getInstance().finishActivity(this);
        for (Class<?> targetActivity : targetActivities) {
            Activity activity = AppManager.getInstance().currentActivity();
            LogUtil.e("11111111111:" + activity.getClass());
            if (activity.getClass().equals(targetActivity)) {
                LogUtil.e("222222222222222");
                AppManager.getInstance().finishActivity(activity);
            }
        }
        exitWithAnimation();

    }

    /**
     * 退出界面和返回动画
     */
    protected void exitWithAnimation() {
        // Gives no enter animation to the revealed activity, while the closing one uses
        // base_activity_right_out; it takes effect when called right after the activity finishes.
        overridePendingTransition(0, R.anim.base_activity_right_out);
    }

    @Override
    public void onItemClick(View itemView, int position) {
    }

    /**
     * 初始化参数
     */
    protected void initParams() {

    }

    protected void loadData() {
    }


    @Override
    public void onViewClick(View v, int position) {

    }

    @Override
    public void onRetry() {
        loadData();
    }

    /**
     * 界面与数据的初始化
     */
    protected void initViewsAndData() {
        initToolbar();
        initEvents();
        initObservers();
        initRequests();
    }

    protected void initEvents() {
    }

    protected void initObservers() {
    }

    protected void initRequests() {
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate's setup: leaves the AppManager stack, unregisters from EventBus under
        // the same flag, releases the status layout and detaches the presenter, which also
        // disposes its pending requests.
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
        if (hasFlag(1)) {
            EventBus.getDefault().unregister(this);
        }
        if (statusLayoutManager != null) {
            statusLayoutManager.release();
            statusLayoutManager = null; //释放
        }
        detachPresenter();
    }

    /**
     * 具体点击事件由具体的子类实现
     */
    protected void initListeners() {
    }

    /**
     * 初始化view之前参数
     */
    protected void initArgs() {
    }

    /**
     * 让layout具备状态栏的高度
     *
     * @param layout 布局view
     */
    public void setStatusBarHeightOnView(View layout) {
        // Replaces the view's layout params outright, so earlier margins and constraints are
        // dropped. The height comes from BarUtils.getStatusBarHeight(), and the view must sit in a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight());
        layout.setLayoutParams(params);
    }

    public void setViewOnStatusBar(View view) {
        // The cast needs a ConstraintLayout parent. The height is increased, not replaced, so each
        // call adds BarUtils.getStatusBarHeight() again. A MATCH_PARENT height of -1 plus 60 would become a fixed
        // 59, so the view needs a fixed height.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.height += BarUtils.getStatusBarHeight();
        view.setLayoutParams(params);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            onFirstResume();
        }

    }

    /**
     * onResume的时候:首次执行
     */
    protected void onFirstResume() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs when no view consumed the event; a down on empty space hides the keyboard if some
        // view still holds focus in a window.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                KeyboardUtil.hideKeyboard(this);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 按下时点击输入框以外的区域则隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a focused AppCompatEditText loses focus and the keyboard hides when the
        // touch falls outside it. The event is then dispatched normally, so the touched view still
        // receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    onKeyboardHidden();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window's views and fall back to onTouchEvent when none
        // consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    protected void onKeyboardHidden() {

    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            onKeyboardHidden();
        }
    }

    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only for an AppCompatEditText touched outside its strict bounds in the
        // window. Example: at left 100, top 200, width 300, height 50, a touch at (150, 260) is
        // below bottom 250, so focus is cleared and true is returned. A touch exactly on an edge
        // also counts as outside, and null or other views give false.
        if (v instanceof AppCompatEditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化toolbar
     */
    protected void initToolbar() {

    }

    protected void initBackButton() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrent();
            }
        });
    }

    /**
     * A String argument picks this overload, which writes into the layout's tv_title view instead
     * of the window title, so the layout must contain tv_title.
     */
    protected void setTitle(String title) {
        AppCompatTextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }


    public void setTitleText(AppCompatTextView tvTitle, String myTitle, String placeHolder) {
        // Sets size and color in both branches, so a view reused for the other case never keeps
        // the previous style; a null or empty myTitle selects the placeholder branch.
        if (!TextUtils.isEmpty(myTitle)) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.base_color_222222));
            tvTitle.setText(myTitle);
        } else {
            tvTitle.setText(placeHolder);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.base_color_999999));
        }
    }


    /**
     * 给 一堆view，设置相同监听事件
     *
     * @param onClickListener 点击事件监听
     * @param views           多个view
     */
    public void setClickListeners(View.OnClickListener onClickListener, View... views) {
        for (View view : views) {
            view.setOnClickListener(onClickListener);
        }
    }

    /**
     * 隐藏一堆控件
     *
     * @param hiddenViews
     */
    public void setViewsHidden(boolean isHidden, View... hiddenViews) {
        for (View view : hiddenViews) {
            view.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        }
    }

    public void setViewsVisible(boolean isVisibility, View... visibilityViews) {
        for (View view : visibilityViews) {
            view.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置hint字号大小
     */
    public void setHintWithSize(AppCompatEditText editText, int textSize, String hint) {
        SpannableString spanString = new SpannableString(hint);
        // dip false means textSize is taken in pixels; the span covers the whole hint, so only the
        // hint changes size, not typed text.
        AbsoluteSizeSpan textSpan = new AbsoluteSizeSpan(textSize, false);
        spanString.setSpan(textSpan, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(spanString);
    }

    public View getStatusLayoutView() {
        return statusLayoutManager.getRootLayout();
    }

    public void showLoading2() {
        if (statusLayoutManager != null) {
            statusLayoutManager.showSecondaryLoadingLayout();
        }
    }

    public void showEmpty2() {
        if (statusLayoutManager != null) {
            statusLayoutManager.showEmptyLayout();
        }
    }

    public void showError3() {
        if (statusLayoutManager != null) {
            statusLayoutManager.showErrorLayout();
        }
    }

    /*
     * 子类： 布局就绪
     * */
    public void onLayoutReady() {

    }

    /*
     * 标记
     * */
    protected int getBaseFlags() {
        return 0;
    }

    /*
     * activity : 创建statusLayoutManager
     * */
    protected StatusLayoutManager createStatusLayoutManager() {
        return StatusLayoutUtils.create(this, this, this);
    }

    /*
     * 子类： presenter
     * */
    protected BasePresenter createPresenter() {
        return null;
    }

    /*
     * 子类 attach
     * */
    protected void attachPresenter() {
        if (presenter != null) {
            presenter.attachView();
        }
    }

    /*
     * 子类 detach
     * */
    protected void detachPresenter() {
        if (presenter != null) {
            presenter.detachView();
        }
    }


    public void showLoadingDialog(String showStr) {
        LogUtils.debug("showLoadingDialog", "111111111111");
        if (loadingDialog == null) {
            LoadingDialog dialog = new LoadingDialog(this);
            dialog.setMessage(showStr);
            loadingDialog = dialog;
        } else {
            loadingDialog.updateText(showStr);
        }
        // Skips showing while the activity is finishing, though the dialog still keeps the new
        // text. A new XPopup builder is made on each call and given the dialog through asCustom
        // before show.
        if (!isFinishing()) {
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.g(false);
            builder.asCustom(loadingDialog);
            loadingDialog.show();
        }
    }

    public void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside) {
        LogUtils.debug("showLoadingDialog", "333333333");
        if (loadingDialog == null) {
            LoadingDialog dialog = new LoadingDialog(this);
            dialog.setMessage(showStr);
            loadingDialog = dialog;
        } else {
            loadingDialog.updateText(showStr);
        }
        if (!isFinishing()) {
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.d(isCanceledOnTouchOutside);
            builder.e(isCanceledOnTouchOutside);
            builder.g(false);
            builder.asCustom(loadingDialog);
            loadingDialog.show();
        }
    }


    /**
     * finish到指定界面
     */
    public void finishToActivity(Class<?> targetActivity) {
        AppManager.getInstance().finishActivity(this);
        // Finishes this activity, then pops the top of the AppManager stack until an instance of
        // targetActivity is on top or the stack is empty. Example: with stack A, B, C, this and
        // target B, it finishes this, then C, and stops at B; a target that is not on the stack
        // finishes everything. The loop ends only as finishActivity lowers getActivityCount.
        while (AppManager.getInstance().getActivityCount() != 0) {
            Activity activity = AppManager.getInstance().currentActivity();
            if (activity.getClass().equals(targetActivity)) {
                break;
            } else {
                AppManager.getInstance().finishActivity(activity);
            }
        }
        exitWithAnimation();
    }

}
