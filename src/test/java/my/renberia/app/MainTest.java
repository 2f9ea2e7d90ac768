package my.renberia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.component.base.event.LoginEvent;
import com.component.base.sp.SystemSp;
import com.component.base.sp.UserSharePreference;
import com.component.base.widget.view.NoScrollViewPager;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import my.renberia.app.module.activity.main.MainActivity;
import my.renberia.middle.model.event.change.ChangeMainSwitchEvent;
import my.renberia.middle.model.event.change.ChangeOrderEvent;
import my.renberia.middle.model.event.change.ChangeSigEvent;
import my.renberia.middle.utils.SystemUtils;

/** The main screen: its tabs, the push token, the sig refresh, IM system notices and the login events. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private BackendServer backend;
    private JsonObject session;
    private MainActivity main;
    private Object event;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        backend = TestSupport.backend();
        session = TestSupport.register("60" + (100000000 + (int) (Math.random() * 899999999)));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ChangeOrderEvent changeOrderEvent) {
        event = changeOrderEvent;
    }

    private boolean logged(String line) {
        return backend.getLog().stream().anyMatch(l -> l.contains(line));
    }

    @Test
    public void tabsSwitchPagesAndMarkTheChosenTab() {
        NoScrollViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        main.findViewById(R.id.v_shop).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.iv_shop).isSelected());
        assertFalse(main.findViewById(R.id.iv_main).isSelected());
        EventBus.getDefault().post(new ChangeMainSwitchEvent(3));
        assertEquals(3, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_myself).isSelected());
        EventBus.getDefault().post(new ChangeMainSwitchEvent(4));
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void pushTokenGoesToImOfflinePushAndIsUploaded() {
        assertTrue(TestSupport.waitFor(5000, () -> logged("POST /api/app/v1/refresh/messagePush")));
        String imId = session.get("user_im_id").getAsString();
        assertEquals(SystemSp.getInstance().getPushToken(), IMServer.getOfflinePushConfig(imId).getToken());
        assertEquals(16179L, IMServer.getOfflinePushConfig(imId).getBusinessID());
    }

    @Test
    public void expiredSigIsRefreshedAndStored() {
        String before = UserSharePreference.getInstance().getImSig();
        EventBus.getDefault().post(new ChangeSigEvent());
        assertTrue(TestSupport.waitFor(5000, () -> !before.equals(UserSharePreference.getInstance().getImSig())));
        assertTrue(logged("POST /api/app/v1/refresh/usersig"));
    }

    @Test
    public void systemNoticeOfAnOrderPostsChangeOrderEvent() {
        String imId = session.get("user_im_id").getAsString();
        assertTrue(TestSupport.waitFor(3000, () -> IMServer.getOfflinePushConfig(imId) != null));
        IMServer.sendAs("someone_else", imId, "{\"type\":1,\"content\":\"x\"}");
        TestSupport.waitFor(500, () -> event != null);
        assertEquals(null, event);
        IMServer.sendAs("system_message", imId, "{\"type\":1,\"content\":\"Your ticket moved on\"}");
        assertTrue(TestSupport.waitFor(3000, () -> event != null));
    }

    @Test
    public void invalidSessionLogsOutAndAsksForTheLogin() {
        EventBus.getDefault().post(new LoginEvent(0));
        assertTrue(UserSharePreference.getInstance().getToken() == null || UserSharePreference.getInstance().getToken().isEmpty());
        View login = null;
        assertTrue(TestSupport.nextStarted(3000) != null || login != null);
    }

    @Test
    public void upgradeIsOfferedOnlyForANewerVersion() {
        assertTrue(SystemUtils.isNewerVersion("1.0.0", "1.0.1"));
        assertFalse(SystemUtils.isNewerVersion("1.2.0", "1.2.0"));
        assertFalse(SystemUtils.isNewerVersion("1.2.0", "1.1.9"));
    }
}
