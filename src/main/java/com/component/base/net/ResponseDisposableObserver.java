package com.component.base.net;

import com.component.base.base.bean.BaseResponse;
import com.component.base.event.LoginEvent;
import com.component.base.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.observers.DisposableObserver;

/**
 * Reads a BaseResponse: success hands its data to onSuccess; a failure hands its code and message
 * to onFailedWithData and onFailed; an invalid session also posts LoginEvent(0), which logs out.
 */
public abstract class ResponseDisposableObserver<T> extends DisposableObserver<BaseResponse<T>> {

    public abstract void onSuccess(T responseObject, String mess);

    public void onFailed(int code, String errMsg) {
        LogUtils.debug("ResponseDisposableObserver", "failed " + code + ": " + errMsg);
    }

    public void onFailedWithData(int code, T data, String errMsg) {
        onFailed(code, errMsg);
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (ResponseUtil.isSuccessCode(response)) {
            onSuccess(response.getData(), response.getMsg());
            return;
        }
        String msg = response.getMsg() == null ? "" : response.getMsg();
        if (response.getCode() == ResponseUtil.INVALID_SESSION) {
            EventBus.getDefault().post(new LoginEvent(0));
        }
        onFailedWithData(response.getCode(), response.getData(), msg);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("ResponseDisposableObserver", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
