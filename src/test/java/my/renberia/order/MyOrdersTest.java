/*
 * Opens MyOrderActivity through OrderJumpUtil at a chosen tab and reads the list of whichever page
 * is visible. One test checks the tabs, a row and the detail it opens. Another changes a ticket on
 * the backend and posts ChangeOrderEvent to force a reload. The third runs OrderPresenter against
 * a recording proxy of OrderContract.View to trace its paging calls.
 */
package my.renberia.order;

import static my.renberia.app.TestSupport.nextStarted;
import static my.renberia.app.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import my.renberia.app.TestSupport;
import my.renberia.middle.model.event.change.ChangeOrderEvent;
import my.renberia.middle.utils.jump.OrderJumpUtil;
import my.renberia.order.model.bean.my.OrderBean;
import my.renberia.order.module.activity.detail.OrderDetailActivity;
import my.renberia.order.module.activity.my.MyOrderActivity;
import my.renberia.order.module.adapter.my.OrderAdapter;
import my.renberia.order.module.fragment.order.OrderContract;
import my.renberia.order.module.fragment.order.OrderPresenter;

/** My orders: the state tabs from the backend, each a paged list of the tickets in its states. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    private MyOrderActivity screen;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        Orders.signUp();
    }

    /**
     * switchPosition picks the tab shown first, and the built screen is kept in the screen field
     * for the helpers.
     */
    private void open(int switchPosition) {
        OrderJumpUtil.INSTANCE.openMyOrder("1", switchPosition);
        Intent intent = nextStarted(3000);
        assertTrue(started(intent, MyOrderActivity.class));
        screen = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
    }

    /**
     * The visible page is the fragment with a true user-visible hint and a view. If none is found,
     * the error names the pager's current item.
     */
    private RecyclerView currentList() {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no page shown at " + pager.getCurrentItem());
    }

    @Test
    public void opensTheRequestedTabWithItsTicketsAndARowOpensTheDetail() {
        open(1);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The pager must have 4 tabs, sit on tab 1 and show exactly one bound, laid-out ticket
        // row.
        assertTrue(TestSupport.waitFor(5000, () -> pager.getAdapter().getCount() == 4 && pager.getCurrentItem() == 1
                && currentList().getAdapter().getItemCount() == 1 && currentList().getChildCount() == 1));
        List<String> texts = Orders.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Pending", "In progress", "Completed", "Closed", "Awaiting payment")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Washer/Laundry room\nFW-800/FW800-2403-0017")));
        OrderBean shown = ((OrderAdapter) currentList().getAdapter()).getData().get(0);
        assertTrue(shown.getRepairman_user().getNickname().startsWith("Technician"));
        // A tap on the row must start OrderDetailActivity with the row's id as orderId.
        currentList().getChildAt(0).performClick();
        Intent detail = nextStarted(3000);
        assertTrue(started(detail, OrderDetailActivity.class));
        assertEquals(shown.getId(), detail.getStringExtra("orderId"));
    }

    @Test
    public void aChangedOrderReloadsTheList() throws Exception {
        open(0);
        assertTrue(TestSupport.waitFor(5000, () -> currentList().getAdapter().getItemCount() == 1));
        // Transition 1 on the submitted ticket moves it out of tab 0. Only the posted
        // ChangeOrderEvent makes the list reload, after which it shows "No data".
        TestSupport.call("PUT", "api/app/v3/ticket/" + Orders.ticketIn("Submitted"), "{\"transition_id\":\"1\"}");
        EventBus.getDefault().post(new ChangeOrderEvent());
        assertTrue(TestSupport.waitFor(5000, () -> Orders.texts(screen).contains("No data")));
    }

    /** The list's paging: page 1 replaces the rows, an empty later page keeps them and stops loading more. */
    @Test
    public void pagingStopsAtAnEmptyPageAndKeepsTheRows() {
        List<String> calls = new ArrayList<>();
        // Every call is recorded as the method name plus its first argument: a List adds its size,
        // any other argument its value, and no arguments adds nothing. So showOrders with two
        // tickets is logged as "showOrders2". getStatus returns "" so the presenter has a status
        // to send.
        OrderContract.View view = (OrderContract.View) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{OrderContract.View.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args != null && args[0] instanceof List ? ((List<?>) args[0]).size() : args != null ? args[0] : ""));
                    return method.getName().equals("getStatus") ? "" : null;
                });
        OrderPresenter presenter = new OrderPresenter(view, RuntimeEnvironment.getApplication());
        presenter.loadOrders();
        // onComplete marks the end of a load, so it is waited for before the calls are checked.
        assertTrue(TestSupport.waitFor(5000, () -> calls.contains("onComplete")));
        assertTrue(calls.toString(), calls.containsAll(List.of("showList", "showOrders2", "enableLoadMoretrue")));
        // Clearing here leaves only the calls made by loadMoreOrders for the checks that follow.
        calls.clear();
        presenter.loadMoreOrders();
        assertTrue(TestSupport.waitFor(5000, () -> calls.contains("onComplete")));
        assertTrue(calls.toString(), calls.contains("enableLoadMorefalse"));
        assertFalse(calls.toString(), calls.contains("showError") || calls.stream().anyMatch(c -> c.startsWith("appendOrders") || c.startsWith("showOrders")));
        // The empty second page disables loading more and leaves the rows alone, and the page
        // number stays at the requested 2.
        assertEquals(2, presenter.getPageNum());
    }
}
