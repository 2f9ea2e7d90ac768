/*
 * Keeps the device push token in SystemSp and hands it to the Tencent IM offline-push manager.
 * Tokens arrive through savePushToken, syncPushTokenToTim reads the stored value back and uploads
 * it, and clearPushToken blanks it. The sync and clear paths also post a PushTokenEvent carrying
 * the token they used. Uploading happens only on devices with Google Play services.
 */
package my.renberia.middle.utils.push;

import android.text.TextUtils;

import com.component.base.sp.SystemSp;
import com.component.base.util.AppConstManager;
import com.component.base.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

import my.renberia.middle.model.event.message.PushTokenEvent;

import org.greenrobot.eventbus.EventBus;

public class ThirdPushTokenMgr {

    /**
     * INSTANCE is created the first time getInstance touches this holder, and JVM class
     * initialisation makes that happen once, even across threads.
     */
    private static class ThirdPushTokenHolder {
        private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();
    }

    public static ThirdPushTokenMgr getInstance() {
        return ThirdPushTokenHolder.INSTANCE;
    }

    /**
     * 构造推送配置
     */
    private V2TIMOfflinePushConfig buildOfflinePushConfig(String token) {
        // The value stays null when Play services is missing or the check throws, and
        // syncPushTokenToTim treats null as nothing to upload.
        V2TIMOfflinePushConfig config = null;
        try {
            if (BrandUtil.isGoogleServiceAvailable(AppConstManager.getInstance().getContext())) {
                LogUtils.debug("ThirdPushTokenMgr", "google: 16179 token: " + token);
                config = new V2TIMOfflinePushConfig(16179L, token);
            }
        } catch (Exception e) {

        }
        return config;
    }

    /**
     * 清除 Push Token
     */
    public void clearPushToken() {
        // Clearing only blanks the stored token and posts an empty PushTokenEvent. Nothing is sent
        // to TIM here.
        savePushToken("");
        PushTokenEvent pte = new PushTokenEvent();
        pte.setPushToken("");
        EventBus.getDefault().post(pte);
    }

    /* 设置推送 Token 给 TIM */
    public void syncPushTokenToTim() {
        /* 获取推送 Token */
        String token = SystemSp.getInstance().getPushToken();
        LogUtils.debug("ThirdPushTokenMgr", "token: " + token);
        if (TextUtils.isEmpty(token)) {
            LogUtils.debug("ThirdPushTokenMgr", "setPushTokenToTIM third token is empty");
            return;
        }

        /* 构造推送配置 */
        V2TIMOfflinePushConfig config = buildOfflinePushConfig(token);
        // Returning here also skips the PushTokenEvent, so listeners hear about a token only when
        // it is about to go to TIM.
        if (null == config) {
            return;
        }

        // 通知推送 Token
        PushTokenEvent pte = new PushTokenEvent();
        pte.setPushToken(token);
        // The event is posted before the upload result is known, and it fires even if
        // setOfflinePushConfig later fails.
        EventBus.getDefault().post(pte);
        // 上传设置到 TIM
        V2TIMManager.getOfflinePushManager()
                .setOfflinePushConfig(config, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.debug("ThirdPushTokenMgr",
                                "setOfflinePushToken err code = " + code);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtils.debug("ThirdPushTokenMgr", "setOfflinePushToken success");
                    }
                });
    }

    /* 保存推送 Token */
    public void savePushToken(String token) {
        SystemSp.getInstance().setPushToken(token);
    }

}
