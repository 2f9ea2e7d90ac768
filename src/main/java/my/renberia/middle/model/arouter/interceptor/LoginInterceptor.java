/*
 * Gates each routed navigation: a route whose extra equals PUBLIC_ROUTE, or any route while a user
 * is logged in, goes on; otherwise the navigation is stopped and the login screen opens.
 */
package my.renberia.middle.model.arouter.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import my.renberia.middle.utils.common.UserUtil;
import my.renberia.middle.utils.jump.LoginJumpUtil;

/**
 * Public routes carry extras 1; every other route needs a login, and without one the login
 * screen opens instead.
 */
@Interceptor(priority = 6, name = "login")
public class LoginInterceptor implements IInterceptor {
    public static final int PUBLIC_ROUTE = 1;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The extra is compared with ==, so a route whose extra holds 1 with other bits set, such
        // as 3, still needs a login.
        if (postcard.getExtra() == PUBLIC_ROUTE || UserUtil.isLoggedIn()) {
            callback.onContinue(postcard);
        } else {
            // The navigation is ended first with an error naming the blocked path, and only then
            // does the login screen open as a separate jump.
            callback.onInterrupt(new IllegalStateException("login needed for " + postcard.getPath()));
            LoginJumpUtil.toLogin();
        }
    }

    @Override
    public void init(Context context) {
    }
}
