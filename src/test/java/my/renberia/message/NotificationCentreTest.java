/*
 * Opens MessageNotificationActivity through MsgJumpUtil in setUp and works tab by tab. fragment
 * switches the ViewPager and picks the SysNotificationFragment whose type matches, and page waits
 * until that fragment's list has a laid-out row. The row checks read titles, read dots and the
 * intents a tap starts, and the read state is checked again on the backend through a new
 * NotificationRepository.
 */
package my.renberia.message;

import static my.renberia.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import my.renberia.app.TestSupport;
import my.renberia.message.model.bean.notification.NotificationItemBean;
import my.renberia.message.model.repository.NotificationRepository;
import my.renberia.message.module.adapter.notification.NotificationAdapter;
import my.renberia.message.module.activity.notice.MessageNotificationActivity;
import my.renberia.message.module.fragment.notification.SysNotificationFragment;
import my.renberia.middle.module.activity.h5.AgentWebActivity;
import my.renberia.middle.utils.jump.MsgJumpUtil;

/** The notification centre: its three tabs by type, opening a row by its n_type, marking it read, pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationCentreTest {
    private MessageNotificationActivity centre;

    /**
     * The activity is built from the intent the app's own jump call started, so its extras are the
     * ones that call sets.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        MsgSupport.logIn();
        MsgJumpUtil.INSTANCE.openMsgNotification();
        Intent intent = TestSupport.nextStarted(3000);
        assertTrue(TestSupport.started(intent, MessageNotificationActivity.class));
        centre = Robolectric.buildActivity(MessageNotificationActivity.class, intent).setup().get();
    }

    /**
     * The tab index maps to the type string as index + 1, so tab 0 is "1", tab 1 is "2" and tab 2
     * is "3". The switch is immediate (no smooth scroll) so the fragment exists when the search
     * runs.
     */
    private SysNotificationFragment fragment(int index) {
        ((ViewPager) centre.findViewById(R.id.view_pager)).setCurrentItem(index, false);
        return (SysNotificationFragment) centre.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof SysNotificationFragment && ((SysNotificationFragment) x).getNotificationType().equals(String.valueOf(index + 1)))
                .findFirst().orElseThrow();
    }

    /**
     * Waits for at least one laid-out row, because callers go straight on to getChildAt(0).
     */
    private RecyclerView page(int index) {
        RecyclerView rv = fragment(index).requireView().findViewById(R.id.recycler_view);
        assertTrue(waitFor(3000, () -> rv.getChildCount() > 0));
        return rv;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListTheirTypeAndRowsOpenTheirPage() {
        // The first alert row must show its dot as GONE, which means it is already read.
        View alert = page(0).getChildAt(0);
        assertEquals("Service hours", text(alert, R.id.tv_title));
        assertTrue(text(alert, R.id.tv_content).startsWith("Our service desk is open"));
        assertEquals(View.GONE, alert.findViewById(R.id.v_dot).getVisibility());

        RecyclerView orders = page(1);
        // The order tab's first row has n_type 2, and tapping it must start an OrderDetail screen
        // whose orderId extra is the row's ticket_id.
        NotificationItemBean order = (NotificationItemBean) ((NotificationAdapter) orders.getAdapter()).getData().get(0);
        assertEquals(2, order.getN_type());
        orders.getChildAt(0).performClick();
        Intent detail = TestSupport.nextStarted(3000);
        assertTrue(detail.getComponent().getClassName().contains("OrderDetail"));
        assertEquals(order.getTicket_id(), detail.getStringExtra("orderId"));

        RecyclerView system = page(2);
        View welcome = system.getChildAt(0);
        assertEquals("Welcome", text(welcome, R.id.tv_title));
        // The system notification starts unread. Tapping it opens AgentWebActivity, hides the dot
        // and has to mark it read on the backend too.
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.v_dot).getVisibility());
        welcome.performClick();
        assertTrue(TestSupport.started(TestSupport.nextStarted(3000), AgentWebActivity.class));
        assertTrue(waitFor(2000, () -> system.getChildAt(0).findViewById(R.id.v_dot).getVisibility() == View.GONE));
        // A new repository reads page "1" of type "3" straight from the backend, so the check does
        // not rely on the adapter's copy.
        assertTrue(waitFor(2000, () -> Boolean.TRUE.equals(new NotificationRepository(RuntimeEnvironment.getApplication())
                .fetchNotificationList("3", "1").blockingFirst().getData().getData().get(0).getRead_state())));
    }

    /** Each repair request sent leaves an order notification; past 20 the next page comes by pulling up. */
    @Test
    public void pullingUpLoadsTheNextPageOfNotifications() throws Exception {
        // Uses the first device listed for the account, since each ticket posted below has to name
        // a device.
        String device = TestSupport.call("GET", "api/app/v1/user/device/list", null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        for (int i = 0; i < 21; i++) {
            TestSupport.call("POST", "api/app/v3/ticket", "{\"user_device_id\":\"" + device
                    + "\",\"repair_product_symptoms\":[\"s1\"],\"service_date\":\"2026-12-20\",\"service_time_range\":\"09:00-12:00\"}");
        }
        // total is read from the backend instead of assuming 21, and it must be over 20 for a
        // second page to exist.
        int total = TestSupport.call("GET", "api/app/v2/notification/list?type=2", null).getAsJsonObject("data").get("total").getAsInt();
        assertTrue(total > 20);
        // The centre is rebuilt from the same intent so that its lists load after the 21 tickets'
        // notifications exist.
        centre = Robolectric.buildActivity(MessageNotificationActivity.class, centre.getIntent()).setup().get();
        RecyclerView orders = page(1);
        assertTrue(waitFor(3000, () -> orders.getAdapter().getItemCount() == 20));
        waitFor(1000, () -> false);
        // The pause before pulling up lets the first page of 20 settle. After it, the count must
        // reach exactly the backend's total.
        assertTrue(((SmartRefreshLayout) fragment(1).requireView().findViewById(R.id.smart_refresh)).autoLoadMore());
        assertTrue(waitFor(3000, () -> orders.getAdapter().getItemCount() == total));
    }
}
