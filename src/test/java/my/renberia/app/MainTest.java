/*
 * Robolectric tests of MainActivity against the local test backend. Each test starts fresh,
 * registers a new random phone number, launches MainActivity and subscribes this instance to
 * EventBus so device and order change events are counted. Tests then drive the UI through tab
 * clicks and popups found over android.R.id.content, post events, deliver IM and push messages,
 * and check the effects in the backend request log, the stores, the IM server state or the next
 * started intent. Polling through TestSupport.waitFor covers the network and IM work that finishes
 * asynchronously.
 */
package my.renberia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.component.base.event.LoginEvent;
import com.component.base.sp.SystemSp;
import com.component.base.util.click.CustomClickListener;
import com.component.base.sp.UserSharePreference;
import com.component.base.widget.view.NoScrollViewPager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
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
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import my.renberia.app.module.activity.main.MainActivity;
import my.renberia.middle.model.event.change.ChangeMainSwitchEvent;
import my.renberia.middle.model.event.change.ChangeOrderEvent;
import my.renberia.middle.model.event.change.ChangeSigEvent;
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean;
import my.renberia.equipment.model.repository.EquipmentRepository;
import my.renberia.middle.model.event.change.ChangeEquipmentEvent;
import my.renberia.middle.model.event.equipment.EditEquipmentEvent;
import my.renberia.middle.utils.SystemUtils;
import my.renberia.user.module.activity.login.LoginActivity;

/** The main screen: its tabs, the push token, the sig refresh, IM system notices and the login events. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
    /**
     * Its request log is what logged() searches for expected calls.
     */
    private BackendServer backend;
    /**
     * The registration response; its user_im_id names the IM account the tests send to and
     * inspect.
     */
    private JsonObject session;
    private MainActivity main;
    /**
     * The last ChangeOrderEvent received; it stays null until a qualifying system notice arrives.
     */
    private Object event;
    /**
     * Counts ChangeEquipmentEvent posts; the device test waits for one more per confirmed action
     * and for 3 after rename, move and delete.
     */
    private int deviceChanges;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        backend = TestSupport.backend();
        // Appends nine digits to 60: Math.random() times 899999999 truncates to 0 through
        // 899999998, so the suffix runs from 100000000 to 999999998 and each run registers a new
        // number of fixed length.
        session = TestSupport.register("60" + (100000000 + (int) (Math.random() * 899999999)));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Registered only after setup, so non-sticky events posted while the activity starts are
        // not counted here.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this test instance from receiving events posted in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ChangeEquipmentEvent changeEquipmentEvent) {
        deviceChanges++;
    }

    @Subscribe
    public void onEvent(ChangeOrderEvent changeOrderEvent) {
        event = changeOrderEvent;
    }

    private boolean logged(String line) {
        // Substring match on every log line, so a method and path such as POST
        // /api/app/v1/refresh/usersig matches whatever else the line holds.
        return backend.getLog().stream().anyMatch(l -> l.contains(line));
    }

    @Test
    public void tabsSwitchPagesAndMarkTheChosenTab() {
        NoScrollViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Tapping the shop tab must move to page 2, select its icon and deselect the main icon.
        main.findViewById(R.id.v_shop).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.iv_shop).isSelected());
        assertFalse(main.findViewById(R.id.iv_main).isSelected());
        EventBus.getDefault().post(new ChangeMainSwitchEvent(3));
        assertEquals(3, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_myself).isSelected());
        // Index 4 is past the four pages, and the pager is expected to stay on page 3.
        EventBus.getDefault().post(new ChangeMainSwitchEvent(4));
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void pushTokenGoesToImOfflinePushAndIsUploaded() {
        // Waits for the push token upload, then checks that the same stored token was set as this
        // user's IM offline push token.
        assertTrue(TestSupport.waitFor(5000, () -> logged("POST /api/app/v1/refresh/messagePush")));
        String imId = session.get("user_im_id").getAsString();
        assertEquals(SystemSp.getInstance().getPushToken(), IMServer.getOfflinePushConfig(imId).getToken());
        assertEquals(16179L, IMServer.getOfflinePushConfig(imId).getBusinessID());
    }

    @Test
    public void expiredSigIsRefreshedAndStored() {
        String before = UserSharePreference.getInstance().getImSig();
        EventBus.getDefault().post(new ChangeSigEvent());
        // Only inequality with the earlier sig is checked, so any newly stored value passes, and
        // the refresh request must also appear in the log.
        assertTrue(TestSupport.waitFor(5000, () -> !before.equals(UserSharePreference.getInstance().getImSig())));
        assertTrue(logged("POST /api/app/v1/refresh/usersig"));
    }

    @Test
    public void systemNoticeOfAnOrderPostsChangeOrderEvent() {
        String imId = session.get("user_im_id").getAsString();
        // Waits for this account's offline push config to exist before any message is sent.
        assertTrue(TestSupport.waitFor(3000, () -> IMServer.getOfflinePushConfig(imId) != null));
        IMServer.sendAs("someone_else", imId, "{\"type\":1,\"content\":\"x\"}");
        // This wait is expected to time out: a notice from an ordinary sender must not post
        // ChangeOrderEvent.
        TestSupport.waitFor(500, () -> event != null);
        assertEquals(null, event);
        // The same payload sent as system_message must raise the event.
        IMServer.sendAs("system_message", imId, "{\"type\":1,\"content\":\"Your ticket moved on\"}");
        assertTrue(TestSupport.waitFor(3000, () -> event != null));
    }

    /** The popup shown over the screen (XPopup adds it last to the content), or null. */
    private View popup() {
        android.view.ViewGroup content = main.findViewById(android.R.id.content);
        // Treats the last child after the first as the popup; with only the activity's own layout
        // present it returns null.
        return content.getChildCount() > 1 ? content.getChildAt(content.getChildCount() - 1) : null;
    }

    private boolean popupShows(int id) {
        // A popup counts only if it holds the given id, which tells the alert dialog (wv_detail),
        // the push dialog (tv_detail) and the input dialog (et_input) apart.
        return popup() != null && popup().findViewById(id) != null;
    }

    @Test
    public void systemAlertShowsOnceInItsDialog() {
        // The alert appears by itself after start, and confirming it with tv_positive must leave
        // no popup behind.
        assertTrue(TestSupport.waitFor(5000, () -> popupShows(R.id.wv_detail)));
        assertEquals("Service hours", ((android.widget.TextView) popup().findViewById(R.id.tv_title)).getText().toString());
        popup().findViewById(R.id.tv_positive).performClick();
        assertTrue(TestSupport.waitFor(2000, () -> popup() == null));
    }

    @Test
    public void serviceInfoIsStoredAndAPushMessageOpensItsOrderOnConfirm() throws Exception {
        // The service desk id and nickname are expected in the store once the main screen's
        // requests finish.
        assertTrue(TestSupport.waitFor(5000, () -> "service_desk".equals(UserSharePreference.getInstance().getServiceImId())));
        assertEquals("Customer service", UserSharePreference.getInstance().getServiceNickName());
        // The start-up alert has to be closed first, or popup() would keep returning it instead of
        // the push dialog.
        assertTrue(TestSupport.waitFor(5000, () -> popupShows(R.id.wv_detail)));
        popup().findViewById(R.id.tv_positive).performClick();
        TestSupport.waitFor(2000, () -> popup() == null);
        // Takes the id of the first ticket in this account's ticket list as the order the push
        // points to.
        String order = TestSupport.call("GET", "api/app/v3/tickets", null).getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // A push with action jumpOrderDetail and the ticket id must show a dialog titled by the
        // push, and confirming it must start OrderDetailActivity with that id as orderId.
        assertTrue(FirebaseMessagingService.deliver(main, new RemoteMessage(
                java.util.Map.of("action", "jumpOrderDetail", "data", order), "Ticket update", "Your technician is on the way")));
        assertTrue(TestSupport.waitFor(2000, () -> popupShows(R.id.tv_detail)));
        assertEquals("Ticket update", ((android.widget.TextView) popup().findViewById(R.id.tv_title)).getText().toString());
        popup().findViewById(R.id.tv_positive).performClick();
        android.content.Intent next = TestSupport.nextStarted(3000);
        assertTrue(TestSupport.started(next, my.renberia.order.module.activity.detail.OrderDetailActivity.class));
        assertEquals(order, next.getStringExtra("orderId"));
    }

    @Test
    public void deviceEditBarRenamesMovesAndDeletesTheDevice() throws Exception {
        // Closes the start-up alert so the input popups opened below are the ones popup() returns.
        assertTrue(TestSupport.waitFor(5000, () -> popupShows(R.id.wv_detail)));
        popup().findViewById(R.id.tv_positive).performClick();
        TestSupport.waitFor(2000, () -> popup() == null);
        EquipmentRepository devices = new EquipmentRepository(main);
        EquipmentItemBean device = devices.getMyDeviceList().blockingFirst().getData().get(0);
        // Posting the edit event for the first device must make edit_layout visible.
        EventBus.getDefault().post(new EditEquipmentEvent(0, device.getId(), device.getDevice_name(), "", true));
        assertEquals(View.VISIBLE, main.findViewById(R.id.edit_layout).getVisibility());
        // Each pair is the view id name of an action and the text typed into the input popup it
        // opens.
        String[][] actions = {{"v_rename", "Dryer"}, {"v_position", "Garage"}};
        for (String[] action : actions) {
            // Spaces successive clicks by CustomClickListener.MIN_INTERVAL, the listener's minimum
            // interval.
            Thread.sleep(CustomClickListener.MIN_INTERVAL);
            // The id is looked up by name at run time because the action table holds strings.
            main.findViewById(main.getResources().getIdentifier(action[0], "id", main.getPackageName())).performClick();
            assertTrue(TestSupport.waitFor(2000, () -> popupShows(R.id.et_input)));
            ((android.widget.EditText) popup().findViewById(R.id.et_input)).setText(action[1]);
            popup().findViewById(R.id.tv_positive).performClick();
            // Kept in a local because the lambda below can only capture effectively final values.
            int expected = deviceChanges + 1;
            assertTrue(TestSupport.waitFor(5000, () -> deviceChanges == expected));
        }
        EquipmentItemBean changed = devices.getMyDeviceList().blockingFirst().getData().get(0);
        assertEquals("Dryer", changed.getDevice_name());
        assertEquals("Garage", changed.getLocation());
        Thread.sleep(CustomClickListener.MIN_INTERVAL);
        main.findViewById(R.id.v_del).performClick();
        assertTrue(TestSupport.waitFor(2000, () -> popupShows(R.id.tv_positive)));
        popup().findViewById(R.id.tv_positive).performClick();
        // Rename and move give 2 changes; the confirmed delete makes the third, after which the
        // backend lists no devices.
        assertTrue(TestSupport.waitFor(5000, () -> deviceChanges == 3));
        assertTrue(devices.getMyDeviceList().blockingFirst().getData().isEmpty());
    }

    @Test
    public void invalidSessionLogsOutAndAsksForTheLogin() {
        // Posting LoginEvent(0) must empty the stored token and start LoginActivity.
        EventBus.getDefault().post(new LoginEvent(0));
        assertTrue(UserSharePreference.getInstance().getToken() == null || UserSharePreference.getInstance().getToken().isEmpty());
        assertTrue(TestSupport.started(TestSupport.nextStarted(3000), LoginActivity.class));
    }

    @Test
    public void upgradeIsOfferedOnlyForANewerVersion() {
        // True only when the second version is newer than the first; an equal or older second
        // version gives false.
        assertTrue(SystemUtils.isNewerVersion("1.0.0", "1.0.1"));
        assertFalse(SystemUtils.isNewerVersion("1.2.0", "1.2.0"));
        assertFalse(SystemUtils.isNewerVersion("1.2.0", "1.1.9"));
    }
}
