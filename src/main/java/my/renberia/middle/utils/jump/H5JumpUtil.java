/*
 * Opens in-app web screens through ARouter, passing a title, a URL and a backStatus value as
 * extras. The two methods build the same three extras and differ only in the route path.
 */
package my.renberia.middle.utils.jump;

import com.alibaba.android.arouter.launcher.ARouter;

public final class H5JumpUtil {

    /**
     * The constructor is private and every method is static, so this instance holds no state.
     */
    public static final H5JumpUtil INSTANCE = new H5JumpUtil();

    private H5JumpUtil() {
    }

    /* 跳转到 H5 */
    public static void openH5(String title, String url, int backStatus) {
        ARouter.getInstance()
                .build("/common/activity/h5")
                .withString("mTitle", title)
                .withString("mUrl", url)
                .withInt("backStatus", backStatus)
                .navigation();
    }

    /* 跳转到 Agent H5 */
    public static void openAgentH5(String title, String url, int backStatus) {
        ARouter.getInstance()
                .build("/common/activity/agent_h5")
                .withString("mTitle", title)
                .withString("mUrl", url)
                .withInt("backStatus", backStatus)
                .navigation();
    }
}
