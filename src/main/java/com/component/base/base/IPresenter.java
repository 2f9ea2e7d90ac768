/*
 * Empty marker type that bounds the presenter parameter of IView and IListView.
 */
package com.component.base.base;

public interface IPresenter {

}
