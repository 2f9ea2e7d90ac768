// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; native library and server can't be had here): keeps the logged-in user's offline push settings on the hub (IMServer).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        IMServer.answer(callback, () -> IMServer.setPushConfig(config));
    }
}
