package com.component.base.base;

/**
 * T fixes the presenter type that setPresenter accepts.
 */
public interface IView<T extends IPresenter> {

    void setPresenter(T presenter);

    void showContent();

    void showError(String errMsg);

    void showMessage(String msg);

    void showLoading();

    void hideLoading();

    void onRequestFailed(String mess, boolean isTokenExpired);

    void showEmpty();

    void showNetError();

    void finishRefresh();
}
