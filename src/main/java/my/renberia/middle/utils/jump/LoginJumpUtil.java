/*
 * Groups the login-related steps: routing to the login and register screens, announcing a
 * logged-out state, and clearing the stored user data and the IM session. logout and
 * notifyLoggedOut are separate and neither calls the other or navigates, so a caller signing the
 * user out runs each step it needs.
 */
package my.renberia.middle.utils.jump;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.base.event.LoginEvent;
import com.component.base.sp.UserSharePreference;

import my.renberia.middle.utils.msg.IMUtils;
import my.renberia.middle.utils.push.ThirdPushTokenMgr;

import org.greenrobot.eventbus.EventBus;

public final class LoginJumpUtil {

    public static final LoginJumpUtil INSTANCE = new LoginJumpUtil();

    private LoginJumpUtil() {
    }

    /* 跳转到登录 */
    public static final void toLogin() {
        ARouter.getInstance()
                .build("/user/activity/login")
                .navigation();
    }

    /* 通知刷新界面 */
    public static final void notifyLoggedOut() {
        ThirdPushTokenMgr.getInstance().clearPushToken();
        // This is posted after the push token is blanked, so subscribers that react to it already
        // see an empty stored token.
        EventBus.getDefault().post(new LoginEvent(0));
    }

    /* 退出登录 */
    public static final void logout() {
        UserSharePreference.getInstance().clear();
        // The Application initialises IM before any screen, so the instance is there.
        IMUtils imUtils = IMUtils.Companion.requireInstance();
        if (imUtils != null) {
            imUtils.logout();
        }
    }

    /* 跳转到注册 */
    public final void toRegister() {
        ARouter.getInstance()
                .build("/user/activity/register")
                .navigation();
    }
}
