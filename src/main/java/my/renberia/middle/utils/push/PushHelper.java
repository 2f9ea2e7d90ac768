/*
 * Fetches the Firebase Cloud Messaging token when Google Play services is present. It stores the
 * token and announces the change on EventBus so that other code can react.
 */
package my.renberia.middle.utils.push;

import android.content.Context;
import android.text.TextUtils;

import com.component.base.util.LogUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import my.renberia.middle.model.event.change.ChangePushTokenEvent;

import org.greenrobot.eventbus.EventBus;

public class PushHelper {

    /**
     * 获取推送 Token：仅限 GMS
     */
    public void requestPushToken(Context context) {
        // Without Play services, nothing is requested and no event is posted, so the stored token
        // stays as it was.
        if (BrandUtil.isGoogleServiceAvailable(context)) {
            FirebaseMessaging.getInstance()
                    .getToken()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            LogUtils.debug("PushHelper",
                                    "getInstanceId failed exception = " + task.getException());
                            return;
                        }
                        if (task.getResult() == null) {
                            return;
                        }
                        String token = task.getResult();
                        LogUtils.debug("PushHelper", "google fcm getToken = " + token);
                        // Only a non-empty token replaces the saved one, and ChangePushTokenEvent
                        // is posted after the save.
                        if (!TextUtils.isEmpty(token)) {
                            // 更新推送 Token
                            ThirdPushTokenMgr.getInstance().savePushToken(token);
                            EventBus.getDefault().post(new ChangePushTokenEvent());
                        }
                    });
        }
    }
}
