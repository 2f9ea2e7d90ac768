package my.renberia.message;

import static my.renberia.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import my.renberia.app.TestSupport;
import my.renberia.message.model.bean.notification.NotificationItemBean;
import my.renberia.message.model.repository.NotificationRepository;
import my.renberia.message.module.adapter.notification.NotificationAdapter;
import my.renberia.message.module.activity.notice.MessageNotificationActivity;
import my.renberia.message.module.fragment.notification.SysNotificationFragment;
import my.renberia.middle.module.activity.h5.AgentWebActivity;
import my.renberia.middle.utils.jump.MsgJumpUtil;

/** The notification centre: its three tabs by type, opening a row by its n_type, marking it read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCentreTest {
    private MessageNotificationActivity centre;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        MsgSupport.logIn();
        MsgJumpUtil.INSTANCE.openMsgNotification();
        Intent intent = TestSupport.nextStarted(3000);
        assertTrue(TestSupport.started(intent, MessageNotificationActivity.class));
        centre = Robolectric.buildActivity(MessageNotificationActivity.class, intent).setup().get();
    }

    private RecyclerView page(int index) {
        ((ViewPager) centre.findViewById(R.id.view_pager)).setCurrentItem(index, false);
        SysNotificationFragment f = (SysNotificationFragment) centre.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof SysNotificationFragment && ((SysNotificationFragment) x).getNotificationType().equals(String.valueOf(index + 1)))
                .findFirst().orElseThrow();
        RecyclerView rv = f.requireView().findViewById(R.id.recycler_view);
        assertTrue(waitFor(3000, () -> rv.getChildCount() > 0));
        return rv;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListTheirTypeAndRowsOpenTheirPage() {
        View alert = page(0).getChildAt(0);
        assertEquals("Service hours", text(alert, R.id.tv_title));
        assertTrue(text(alert, R.id.tv_content).startsWith("Our service desk is open"));
        assertEquals(View.GONE, alert.findViewById(R.id.v_dot).getVisibility());

        RecyclerView orders = page(1);
        NotificationItemBean order = (NotificationItemBean) ((NotificationAdapter) orders.getAdapter()).getData().get(0);
        assertEquals(2, order.getN_type());
        orders.getChildAt(0).performClick();
        Intent detail = TestSupport.nextStarted(3000);
        assertTrue(detail.getComponent().getClassName().contains("OrderDetail"));
        assertEquals(order.getTicket_id(), detail.getStringExtra("orderId"));

        RecyclerView system = page(2);
        View welcome = system.getChildAt(0);
        assertEquals("Welcome", text(welcome, R.id.tv_title));
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.v_dot).getVisibility());
        welcome.performClick();
        assertTrue(TestSupport.started(TestSupport.nextStarted(3000), AgentWebActivity.class));
        assertTrue(waitFor(2000, () -> system.getChildAt(0).findViewById(R.id.v_dot).getVisibility() == View.GONE));
        assertTrue(waitFor(2000, () -> Boolean.TRUE.equals(new NotificationRepository(RuntimeEnvironment.getApplication())
                .fetchNotificationList("3", "1").blockingFirst().getData().getData().get(0).getRead_state())));
    }
}
