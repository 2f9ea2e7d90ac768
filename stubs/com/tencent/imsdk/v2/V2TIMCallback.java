// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; native library and server can't be had here): a callback with no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
