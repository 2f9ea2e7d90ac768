package com.component.base.base;

import com.component.base.util.ToastUtil;

/**
 * T fixes the presenter type that setPresenter accepts. showContent is the base screen's own; the
 * other state methods default to doing nothing, for the screens that show no such state; showMessage
 * toasts.
 */
public interface IView<T extends IPresenter> {

    void setPresenter(T presenter);

    void showContent();

    default void showError(String errMsg) {
    }

    default void showMessage(String msg) {
        ToastUtil.showMessage(msg);
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void onRequestFailed(String mess, boolean isTokenExpired) {
    }

    default void showEmpty() {
    }

    default void showNetError() {
    }

    default void finishRefresh() {
    }
}
