/*
 * Base presenter that subscribes RxJava observables on the IO scheduler, delivers results on the
 * Android main thread and keeps their disposables. detachView uses these to cancel all pending
 * requests before calling onDetach. Flag bit 1 from getFlags() adds EventBus registration between
 * attachView and detachView.
 */
package com.component.base.base;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePresenter {
    protected CompositeDisposable disposables;
    // 基础标记位
    private int flags = 0;

    public BasePresenter() {
        // Runs during construction, before subclass fields are initialised, so an override must
        // return a value that does not depend on them.
        flags = getFlags();
    }

    // 检查是否包含指定标记
    private boolean hasFlag(int targetFlag) {
        return (flags & targetFlag) == targetFlag;
    }

    public abstract void onDetach();

    /**
     * Presenter 额外标记
     */
    protected int getFlags() {
        return 0;
    }

    /**
     * 绑定
     */

    public void attachView() {
        if (hasFlag(1)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 解绑：移除请求，移除EventBus，回调onDetach
     */

    public void detachView() {
        if (disposables != null && disposables.size() > 0) {
            // A disposed CompositeDisposable rejects new additions, so the field is nulled and
            // subscribe makes a new one.
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
        if (hasFlag(1)) {
            EventBus.getDefault().unregister(this);
        }
        onDetach();
    }

    public void clearDisposables() {
        if (disposables != null && disposables.size() > 0) {
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * 添加请求
     *
     * @param observer
     * @param observable
     * @param <T>
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void subscribe(DisposableObserver observer, Observable observable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // subscribeWith returns the observer itself, which is a Disposable, so it can be collected
        // here.
        disposables.add((Disposable) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
