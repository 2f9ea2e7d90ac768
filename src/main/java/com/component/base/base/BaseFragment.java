/*
 * Base fragment that inflates a subclass layout, adds a status layout into a container, attaches a
 * presenter and optional EventBus registration for the life of the view, and loads data lazily.
 * onAttach reads the flags and creates the presenter; onCreateView inflates, runs beforeInitView,
 * builds the status layout and attaches. onViewCreated runs the init hooks, and onActivityCreated
 * marks the view ready and tries lazyLoad, as does setUserVisibleHint(true). onDestroyView
 * detaches, resets the load state and drops the view, so a recreated view loads again.
 */
package com.component.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.component.base.R;
import com.component.base.status_manage.OnRetryListener;
import com.component.base.status_manage.OnShowHideViewListener;
import com.component.base.status_manage.StatusLayoutManager;
import com.component.base.util.LogUtils;
import com.component.base.util.StatusLayoutUtils;
import com.component.base.util.ToastUtil;
import com.component.base.widget.dialog.loading.LoadingDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements OnShowHideViewListener, OnRetryListener {
    public final int type = 1;
    /**
     * Returned from onCreateView and passed to onViewReady; null after onDestroyView.
     */
    protected View rootView;
    /**
     * Set in onActivityCreated rather than onCreateView, and cleared in onDestroyView.
     */
    private boolean isViewCreated; //view是否已创建
    /**
     * True only until the first onActivityCreated of this instance; a recreated view later gets
     * false.
     */
    private boolean isFirstLoad = true; //是第一次加载
    /**
     * Changed only by setUserVisibleHint, so in a fragment that never gets that call it stays
     * false and lazyLoad never reaches lazyLoadData.
     */
    private boolean isVisibleToUser;
    private BasePresenter presenter;
    /**
     * Nothing here sets this to true; a subclass calls setDataLoaded(true) after loading, or
     * lazyLoadData runs again every time the page turns visible.
     */
    private boolean isDataLoaded = false;

    public void setDataLoaded(boolean dataLoaded) {
        isDataLoaded = dataLoaded;
    }

    private int flags = 0; //标记位
    protected StatusLayoutManager statusLayoutManager;
    private LoadingDialog loadingDialog;

    private boolean hasFlag(int targetFlag) {
        return (flags & targetFlag) == targetFlag;
    }

    /**
     * Loads only when the view is ready, the page is visible and data is not yet loaded, on
     * whichever event comes last. Example: setUserVisibleHint(true) before the view exists does
     * nothing, then onActivityCreated sets isViewCreated and its call loads; if the view is ready
     * first, the visibility hint loads instead.
     */
    private void lazyLoad() {
        LogUtils.debug("lazyLoad", isDataLoaded + "|||isViewCreated" + isViewCreated + "|||" + this.getClass().getName() + "  isVisibleToUser=" + isVisibleToUser);
        if (isDataLoaded) {
            return;
        }
        if (isViewCreated && isVisibleToUser) {
            LogUtils.debug("lazyLoad", "loadData");
            lazyLoadData();
        }
    }

    /**
     * 隐藏Dialog
     */
    public void dismissLoadingDialog() {
        // Without an attached activity the dialog is left alone.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog != null && loadingDialog.F()) {
            //说明需要dismiss
            loadingDialog.t();
        }
    }

    /**
     * 显示Toast
     */
    public void showToast(String message) {
        ToastUtil.showMessage(message);
    }

    public void showContent() {
        if (statusLayoutManager != null) {
            statusLayoutManager.showContentLayout();
        }
    }


    /**
     * 初始化view
     */
    protected void initData(View rootView) {
    }


    @Override
    public void onRetry() {
        // Calls lazyLoadData directly, skipping the isDataLoaded and visibility checks, so a retry
        // always reloads.
        lazyLoadData();
    }

    /**
     * 子类在实现的UI布局
     *
     * @return layoutId
     */
    public abstract int getLayoutId();

    /**
     * @param itemView 实际的Item view
     * @param position 位置
     */
    @Override
    public void onItemClick(View itemView, int position) {

    }

    @Override
    public void onViewClick(View v, int position) {

    }

    public void showEmpty() {
        if (statusLayoutManager != null) {
            statusLayoutManager.showEmptyLayout();
        }
    }

    public void showError() {
        if (statusLayoutManager != null) {
            statusLayoutManager.showErrorLayout();
        }
    }

    /**
     * 设置View的点击监听，这样子类不用实现OnClickListener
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
     * 显示或隐藏一堆控件
     */
    public void setViewsVisible(boolean isVisibility, View... visibilityViews) {
        for (View view : visibilityViews) {
            view.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }

    protected int getContainerId() {
        return R.id.fl_container;
    }

    /**
     * detach
     */
    @Override
    public void onDestroyView() {
        // Mirrors onCreateView: detaches the presenter and EventBus, and clears isDataLoaded and
        // isViewCreated so the next view loads afresh. It then releases the status layout and
        // removes the root from any parent before dropping it.
        detachPresenter();
        setDataLoaded(false);
        isViewCreated = false;
        if (statusLayoutManager != null) {
            statusLayoutManager.release();
            statusLayoutManager = null;
        }
        if (rootView != null) {
            ViewParent parent = rootView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
            rootView = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the field rootView, which is the view onCreateView returned.
        onViewReady(rootView);
    }

    protected void onViewReady(View view) {
        initData(view);
        initTitleBar(view);
        initEvents();
        initListeners();
    }

    protected void initEvents() {

    }

    protected void initTitleBar(View view) {
    }

    protected int getBaseFlags() {
        return 0;
    }

    //初始化监听
    protected void initListeners() {
    }

    public void setStatusBarHeight(View layout, Class<?> classType) {
        ViewGroup.LayoutParams params;
        // classType must be the parent layout's class so the new params match it. Only
        // ConstraintLayout and LinearLayout are handled, and any other class leaves the view
        // unchanged; existing params are replaced, not adjusted.
        if (classType.equals(ConstraintLayout.class)) {
            params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight());
        } else if (classType.equals(LinearLayout.class)) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight());
        } else {
            return;
        }
        layout.setLayoutParams(params);
    }

    /******************** lazyLoad ***********************/
    protected void lazyLoadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        beforeInitView();
        // The status layout is built only while the fragment is added; otherwise
        // statusLayoutManager stays null and the show methods do nothing.
        if (isAdded()) {
            statusLayoutManager = createStatusLayoutManager();
            addStatusLayout(rootView);
        }
        // Attached on every onCreateView and detached on every onDestroyView, so the one presenter
        // made in onAttach serves each recreated view.
        attachPresenter();
        return rootView;
    }

    protected void addStatusLayout(View root) {
        if (getContainerId() != 0) {
            // Searches inside this fragment's own root, not the activity, so the container must be
            // in the fragment layout.
            View view = root.findViewById(getContainerId());
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).addView(statusLayoutManager.getRootLayout());
            }
        }
    }

    /** attach */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flags and the presenter are set here, before onCreateView, so attachPresenter
        // already sees them.
        flags = getBaseFlags();
        presenter = createPresenter();
    }

    protected StatusLayoutManager createStatusLayoutManager() {
        return StatusLayoutUtils.create(getContext(), this, this);
    }

    public void showLoading() {
        if (statusLayoutManager != null) {
            statusLayoutManager.showLoadingLayout();
        }
    }

    public void showLoading2() {
        if (statusLayoutManager != null) {
            statusLayoutManager.showSecondaryLoadingLayout();
        }
    }

    /**
     * 在onCreateView中、创建状态布局之前调用
     */
    protected void beforeInitView() {

    }

    /**
     * onActivityCreated 时回调，isFirstLoad 表示是否首次
     */
    protected void onFirstCreated(boolean isFirstLoad) {

    }

    /**
     * 保存和恢复
     */
    protected void restoreState(boolean isFirstLoad, Bundle savedInstanceState) {
    }


    /*
     * activity
     * */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isFirstLoad is read by both hooks before it is cleared, so they see true only on this
        // instance's first pass.
        onFirstCreated(isFirstLoad);
        restoreState(isFirstLoad, savedInstanceState);
        isFirstLoad = false;
        isViewCreated = true;
        lazyLoad(); // 初始化时调用懒加载
        LogUtils.debug("lazyLoad", "onActivityCreated");
    }

    /***************BasePresenter&&BaseView********************/
    /*
     * 创建presenter
     * */
    protected BasePresenter createPresenter() {
        return null;
    }

    /*
     * presenter
     * */
    protected void attachPresenter() {
        if (presenter != null) {
            presenter.attachView();
        }
        // Bit 1 ties EventBus registration to the view's lifetime; the subclass then needs
        // @Subscribe methods, since EventBus rejects subscribers without them.
        if (hasFlag(1)) {
            EventBus.getDefault().register(this);
        }
    }

    /*
     * presenter
     * */
    protected void detachPresenter() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (hasFlag(1)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showLoadingDialog(String showStr) {
        LogUtils.debug("showLoadingDialog", "1111111111");
        // Needs an attached activity, which owns the dialog. The shared dialog is created once and
        // its text updated on later calls, and it is not shown while the activity is finishing.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            LoadingDialog dialog = new LoadingDialog(getActivity());
            dialog.setMessage(showStr);
            loadingDialog = dialog;
        } else {
            loadingDialog.updateText(showStr);
        }
        if (!getActivity().isFinishing()) {
            XPopup.Builder builder = new XPopup.Builder(getContext());
            builder.g(false);
            builder.asCustom(loadingDialog);
            loadingDialog.show();
        }
    }

    public void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside) {
        LogUtils.debug("showLoadingDialog", "333333333333");
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            LoadingDialog dialog = new LoadingDialog(getActivity());
            dialog.setMessage(showStr);
            loadingDialog = dialog;
        } else {
            loadingDialog.updateText(showStr);
        }
        if (!getActivity().isFinishing()) {
            XPopup.Builder builder = new XPopup.Builder(getContext());
            builder.d(isCanceledOnTouchOutside);
            builder.e(isCanceledOnTouchOutside);
            builder.g(false);
            builder.asCustom(loadingDialog);
            loadingDialog.show();
        }
    }

    /*************** hide *******************/
    //回调
    protected void onVisible() {

    }

    protected void onInvisible() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.debug("onHiddenChanged", hidden + "");
        // Driven by show and hide transactions, while setUserVisibleHint drives the same two hooks
        // for pager pages.
        if (hidden) {
            onInvisible();
        } else {
            onVisible();
        }
    }

    //  viewpager 切换
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.debug("isVisibleToUser", isDataLoaded + "|||isViewCreated" + isViewCreated + "|||" + this.getClass().getName() + "  isVisibleToUser=" + isVisibleToUser);
        // onVisible and onInvisible can run before onCreateView, so overrides must not assume
        // rootView exists.
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            lazyLoad(); // 在 setUserVisibleHint() 和 onActivityCreated() 执行懒加载
            onVisible();
        } else {
            this.isVisibleToUser = false;
            onInvisible();
        }
    }

}
