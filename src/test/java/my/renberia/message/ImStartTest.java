/*
 * Replays app start-up for an account that is already logged in. The test logs IM out, clears the
 * static instance field of IMUtils by reflection, sets a nickname and calls App.onCreate again. It
 * then waits until the IM login user is the stored id and a push config exists. Finally it checks
 * that the nickname travels on sent messages and that LoginJumpUtil.logout clears the IM login.
 */
package my.renberia.message;

import static my.renberia.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.component.base.sp.UserSharePreference;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import my.renberia.app.TestSupport;
import my.renberia.app.base.App;
import my.renberia.middle.utils.jump.LoginJumpUtil;
import my.renberia.middle.utils.msg.IMUtils;

/** IM start-up: a logged-in app's start logs IM in with the stored id and sig, sets the profile and push token; logout logs IM out. */
@RunWith(RobolectricTestRunner.class)
public class ImStartTest {

    @Test
    public void appStartLogsImInAndLogoutLogsItOut() throws Exception {
        TestSupport.freshStart();
        String me = MsgSupport.logIn();
        // IM is logged out first so that the later login can only have come from onCreate.
        V2TIMManager.getInstance().logout(null);
        assertTrue(waitFor(1000, () -> V2TIMManager.getInstance().getLoginUser() == null));
        UserSharePreference.getInstance().setNickName("Ana");
        // Nulls the cached singleton so that onCreate has to create a new one and run its start-up
        // again.
        Field instance = IMUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertTrue(waitFor(3000, () -> me.equals(V2TIMManager.getInstance().getLoginUser())
                && IMServer.getOfflinePushConfig(me) != null));
        IMServer.sendAs(me, "tech_lee", "hello");
        // The nickname stored before onCreate must be on the message the peer receives.
        assertEquals("Ana", IMServer.messages("tech_lee", me).get(0).getNickName());
        assertNotNull(IMServer.getOfflinePushConfig(me));
        LoginJumpUtil.logout();
        assertTrue(waitFor(1000, () -> V2TIMManager.getInstance().getLoginUser() == null));
    }
}
