/*
 * Routes to the home and guide screens through ARouter, with one variant that replaces the whole
 * task.
 */
package my.renberia.middle.utils.jump;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MainJumpUtil {

    public static final MainJumpUtil INSTANCE = new MainJumpUtil();

    private MainJumpUtil() {
    }

    /* 跳转到主页 */
    public static void toMain(Bundle bundle) {
        ARouter.getInstance()
                .build("/homemain/activity/main")
                .with(bundle)
                .navigation();
    }

    /* 清除栈跳转到主页 */
    public static void toMainClearTask() {
        ARouter.getInstance()
                .build("/homemain/activity/main")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    /* 跳转到引导页 */
    public static void toGuide() {
        ARouter.getInstance()
                .build("/homemain/activity/guide")
                .navigation();
    }

}
