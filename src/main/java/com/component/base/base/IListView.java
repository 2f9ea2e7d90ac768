/*
 * List screen contract that adds completion and has-more paging signals to IView.
 */
package com.component.base.base;

public interface IListView<T extends IPresenter> extends IView<T> {

    void onComplete();

    void setHasMore(boolean hasMore);
}
