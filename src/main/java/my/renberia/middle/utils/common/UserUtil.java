/*
 * Answers login state from the UserInfo singleton and sends the user to the login screen when
 * required values are blank. Checks on the token and user id treat null and empty alike through
 * TextUtils.isEmpty.
 */
package my.renberia.middle.utils.common;

import android.text.TextUtils;

import com.component.base.sp.UserInfo;
import com.component.base.util.AppConstManager;
import com.component.base.util.ToastUtil;

import my.renberia.middle.R;
import my.renberia.middle.utils.jump.LoginJumpUtil;

public class UserUtil {

    /**
     * True only when both the IM id and its signature are non-empty.
     */
    public static boolean isImReady() {
        if (TextUtils.isEmpty(UserInfo.getInstance().getUser_im_id())) return false;
        if (TextUtils.isEmpty(UserInfo.getInstance().getUser_im_sig())) return false;
        return true;
    }

    /**
     * 用户是否登录Token和Id都不为空
     */
    public static boolean isLoggedIn() {
        if (TextUtils.isEmpty(UserInfo.getInstance().getToken())) return false;
        if (TextUtils.isEmpty(UserInfo.getInstance().getUserId())) return false;
        return true;
    }

    /**
     * 检查用户，token和Id不为空，否则先登录
     */
    public static boolean checkLogin() {
        if (isLoggedIn()) return true;
        // Unlike the redirect getters below, this path shows a message and opens login without
        // calling logout first.
        ToastUtil.showMessage(AppConstManager.getInstance().getContext().getString(R.string.middle_please_login));
        LoginJumpUtil.toLogin();
        return false;
    }

    public static String getTokenOrRedirect(boolean redirect) {
        String token;
        token = UserInfo.getInstance().getToken();
        // An empty token is returned as null, never as the empty string, so callers need only a
        // null check; with redirect false nothing else happens.
        if (TextUtils.isEmpty(token)) {
            if (redirect) {
                LoginJumpUtil.logout();
                LoginJumpUtil.toLogin();
            }
            return null;
        }
        return token;
    }

    public static String getUserIdOrRedirect(boolean redirect) {
        String userId;
        userId = UserInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            if (redirect) {
                LoginJumpUtil.logout();
                LoginJumpUtil.toLogin();
            }
            return null;
        }
        return userId;
    }

}
