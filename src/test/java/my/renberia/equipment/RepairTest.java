/*
 * Walks the repair request screen end to end with Robolectric against the TestSupport backend,
 * entering it from the home list's repair row, from an order's edit button and from a device's
 * detail screen. Each test starts fresh with a new account and registers itself on the default
 * EventBus, so ChangeMainSwitchEvent and ChangeOrderEvent posts land in events; a non-empty list
 * is the sign that a submit has finished. Screens are driven through Ui taps and option pickers,
 * and the outcome is then read back from the backend's ticket endpoints and compared field by
 * field.
 */
package my.renberia.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import my.renberia.app.TestSupport;
import my.renberia.app.module.activity.main.MainActivity;
import my.renberia.equipment.module.activity.detail.EquipmentDetailActivity;
import my.renberia.equipment.module.activity.list.MyDeviceListActivity;
import my.renberia.equipment.module.activity.repair.RepairActivity;
import my.renberia.equipment.module.fragment.home.HomeFragment;
import my.renberia.middle.model.event.address.SelectAddressEvent;
import my.renberia.middle.model.event.change.ChangeMainSwitchEvent;
import my.renberia.middle.model.event.change.ChangeOrderEvent;
import my.renberia.middle.utils.jump.EquipmentJumpUtil;
import my.renberia.order.module.activity.detail.OrderDetailActivity;

/** Request a repair (from the home entry, from a device) and change it from its order, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairTest {
    /**
     * Events in arrival order; tests read index 0 as the first event the submit posted.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        Session.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering in an @After method runs even when a test fails, so no instance keeps
        // receiving events posted in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ChangeMainSwitchEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onEvent(ChangeOrderEvent e) {
        events.add(e);
    }

    private JsonArray tickets() throws Exception {
        // First page of up to 20 tickets; after a submit the tests expect the new ticket at index
        // 0.
        return TestSupport.call("GET", "api/app/v3/tickets?current=1&pageSize=20", null).getAsJsonObject("data").getAsJsonArray("data");
    }

    /**
     * Opens the picker behind the given icon, then taps each row by its exact text in order and
     * confirms.
     */
    private static void pickIn(RepairActivity repair, int icon, String... rows) {
        Ui.tap(repair.findViewById(icon));
        Ui.pick(repair, rows);
    }

    @Test
    public void requestARepairFromTheHomeEntryPickingTheDevice() throws Exception {
        // Counted first, so the later check proves exactly one ticket was added.
        int before = tickets().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition never holds; one second of looper time passes so the pager has created its
        // fragments before they are searched.
        Ui.waitFor(1000, () -> false);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        // Four rows in the order HomeTest checks (0, 3, 2, 1), so adapter position 2, tapped
        // below, is the type-2 repair entry.
        assertTrue(Ui.waitFor(5000, () -> home.getAdapter().getItemCount() == 4));
        Ui.layout(main);
        // findViewHolderForAdapterPosition finds only laid-out rows, which is why the main screen
        // is laid out first.
        Ui.tap(((RecyclerView) home.requireView().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(2).itemView);
        RepairActivity repair = Ui.next(RepairActivity.class);
        // From the home entry the device is not filled in and must be picked, unlike the detail
        // path.
        assertEquals(0, repair.from);
        Ui.onScreen(repair, R.id.tv_equipment);

        // The address manager's route is registered only for the jump, so the started intent can
        // be checked; the test then posts the SelectAddressEvent that screen would send.
        Intent addresses = Ui.jump("/user/activity/address_manager", () -> Ui.tap(repair.findViewById(R.id.iv_address)));
        assertEquals(1, addresses.getIntExtra("from", -1));
        EventBus.getDefault().post(new SelectAddressEvent("a1", "7 Jalan SS2/24", "Ali", "0123"));
        Ui.waitFor(200, () -> false);
        // Name, phone and street are joined with two spaces each.
        assertEquals("Ali  0123  7 Jalan SS2/24", Ui.text(repair, R.id.tv_address));

        // Symptom categories depend on the device, so with none chosen the screen only shows a
        // toast.
        Ui.tap(repair.findViewById(R.id.iv_symptom_category));
        assertEquals("Please select a device first", ShadowToast.getTextOfLatestToast());
        // The device is the first missing field the submit reports, ahead of the time and symptom
        // that are still empty.
        submitShows(repair, "Please select the device to repair");
        Ui.tap(repair.findViewById(R.id.iv_equipment));
        MyDeviceListActivity list = Ui.next(MyDeviceListActivity.class);
        // Waits for at least one row in the device list, then taps its content area; the chosen
        // device is expected back on the repair screen within 3 s.
        Ui.tap(Ui.list(list, R.id.recycler_view, 1).getChildAt(0).findViewById(R.id.cl_content));
        assertTrue(Ui.waitFor(3000, () -> "Washer".equals(Ui.text(repair, R.id.tv_equipment))));

        // Category before detail, because the details offered come from the chosen category, as
        // the device test shows for Water.
        pickIn(repair, R.id.iv_symptom_category, "Noise and movement");
        pickIn(repair, R.id.iv_detail_symptoms, "Loud noise when spinning");
        // Two days ahead lies inside the today-to-day-14 range the picker offers.
        String date = day(2);
        pickIn(repair, R.id.iv_time, date, "14:00-17:00");
        // Date and range are joined with two spaces.
        assertEquals(date + "  14:00-17:00", Ui.text(repair, R.id.tv_time));
        ((EditText) repair.findViewById(R.id.et_message)).setText("It stops mid-cycle.");
        Ui.layout(repair);
        // Tapping the first picture cell starts the picker request that pickPicture answers with
        // one 8x8 JPEG.
        Ui.tap(((RecyclerView) repair.findViewById(R.id.rv_pic)).getChildAt(0));
        Ui.pickPicture(repair);
        // iv_select is the service-conditions box and iv_select1 the minimum-cost box, as the
        // device test's toasts show; both must be ticked.
        Ui.tap(repair.findViewById(R.id.iv_select));
        Ui.tap(repair.findViewById(R.id.iv_select1));
        Ui.tap(repair.findViewById(R.id.tv_submit));
        // The submit completes asynchronously; the first posted event, within 8 s, marks it done.
        assertTrue(Ui.waitFor(8000, () -> !events.isEmpty()));
        // A new request switches the main pager to page 3, checked both on the event and on the
        // main screen's ViewPager.
        assertEquals(3, ((ChangeMainSwitchEvent) events.get(0)).switchPosition);
        assertTrue(repair.isFinishing());
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(my.renberia.app.R.id.view_pager)).getCurrentItem());
        JsonArray all = tickets();
        assertEquals(before + 1, all.size());
        JsonObject ticket = all.get(0).getAsJsonObject();
        // Read back from the backend: state Submitted, the picked date and range, the typed
        // message, symptom id s3 for the noise detail, one image and the device.
        assertEquals("Submitted", ticket.getAsJsonObject("ticket_state").get("display_name").getAsString());
        assertEquals(date, ticket.get("service_date").getAsString());
        assertEquals("14:00-17:00", ticket.get("service_time_range").getAsString());
        assertEquals("It stops mid-cycle.", ticket.get("comments").getAsString());
        assertEquals("s3", ticket.getAsJsonArray("repair_product_symptoms").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(1, ticket.getAsJsonArray("img_list").size());
        assertEquals("Washer", ticket.getAsJsonObject("device_info").get("device_name").getAsString());
    }

    @Test
    public void changeARepairFromItsOrder() throws Exception {
        // Index 1 of the new account's ticket list is an existing ticket; its id is passed to the
        // order screen as orderId.
        String id = tickets().get(1).getAsJsonObject().get("id").getAsString();
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        // The edit button shows only once the order has loaded.
        assertTrue(Ui.waitFor(5000, () -> order.findViewById(my.renberia.order.R.id.iv_right).getVisibility() == View.VISIBLE));
        Ui.tap(order.findViewById(my.renberia.order.R.id.iv_right));
        RepairActivity repair = Ui.next(RepairActivity.class);
        assertEquals("Washer", Ui.text(repair, R.id.tv_equipment));
        assertEquals("Water", Ui.text(repair, R.id.tv_symptom_category));
        assertEquals("Leaks during the wash", Ui.text(repair, R.id.tv_detail_symptoms));
        assertEquals("Water on the floor after each wash.", Ui.text(repair, R.id.et_message));
        // When editing, the device picker is hidden, so the device cannot be changed.
        assertEquals(View.GONE, repair.findViewById(R.id.iv_equipment).getVisibility());
        Ui.onScreen(repair, R.id.tv_equipment);

        // Only the detail symptom changes; the category Water stays as loaded.
        pickIn(repair, R.id.iv_detail_symptoms, "Water does not drain");
        pickIn(repair, R.id.iv_time, day(5), "09:00-12:00");
        ((EditText) repair.findViewById(R.id.et_message)).setText("Now it does not drain either.");
        Ui.layout(repair);
        RecyclerView pics = repair.findViewById(R.id.rv_pic);
        // The picture cells go from 2 to 3 when one picture is picked through the cell at index 1.
        assertEquals(2, pics.getAdapter().getItemCount());
        Ui.tap(pics.getChildAt(1));
        Ui.pickPicture(repair);
        assertEquals(3, pics.getAdapter().getItemCount());
        Ui.tap(repair.findViewById(R.id.iv_select));
        Ui.tap(repair.findViewById(R.id.iv_select1));
        Ui.tap(repair.findViewById(R.id.tv_submit));
        assertTrue(Ui.waitFor(8000, () -> !events.isEmpty()));
        // An edit posts ChangeOrderEvent first, not the pager switch a new request posts.
        assertTrue(events.get(0) instanceof ChangeOrderEvent);
        assertTrue(repair.isFinishing());
        JsonObject ticket = TestSupport.call("GET", "api/app/v3/ticket/" + id, null).getAsJsonObject("data");
        assertEquals("Now it does not drain either.", ticket.get("comments").getAsString());
        // The new detail symptom is stored with id s1, and the date and range are the ones just
        // picked.
        assertEquals("s1", ticket.getAsJsonArray("repair_product_symptoms").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(day(5), ticket.get("service_date").getAsString());
        assertEquals("09:00-12:00", ticket.get("service_time_range").getAsString());
        // The picture already on the ticket keeps first place, and the stored list has two
        // entries.
        assertTrue(ticket.getAsJsonArray("img_list").get(0).getAsString().endsWith("static/leak-1.png"));
        assertEquals(2, ticket.getAsJsonArray("img_list").size());
    }

    /**
     * Today plus the given days as year-month-day with no zero padding, so a single-digit month or
     * day is one digit; this text must match the picker's labels and the backend's service_date
     * exactly.
     */
    private static String day(int plus) {
        java.time.LocalDate d = java.time.LocalDate.now().plusDays(plus);
        return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
    }

    /**
     * Taps submit and reads the latest toast, which names the field the screen reports as missing.
     */
    private static void submitShows(RepairActivity repair, String toast) {
        Ui.tap(repair.findViewById(R.id.tv_submit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** From a device's detail: the device and its address filled in; each check with its toast; the 14 days and the server's ranges; both screens close. */
    @Test
    public void requestARepairFromADeviceCheckingEachField() throws Exception {
        // Calls checkOperator for v2, the version whose removal in HomeTest hides the repair
        // entry, and blocks until the first answer arrives, before the detail screen opens.
        new my.renberia.middle.model.repository.CommonRepository(null).checkOperator("v2").blockingFirst();
        // Opens the detail screen for the first device in the account's device list, by its id.
        EquipmentJumpUtil.openEquipmentDetail(TestSupport.call("GET", "api/app/v1/user/device/list", null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString());
        EquipmentDetailActivity detail = Ui.next(EquipmentDetailActivity.class);
        // The repair button shows only after the detail has loaded.
        assertTrue(Ui.waitFor(5000, () -> detail.findViewById(R.id.tv_repair).getVisibility() == View.VISIBLE));
        Ui.tap(detail.findViewById(R.id.tv_repair));
        RepairActivity repair = Ui.next(RepairActivity.class);
        assertTrue(Ui.waitFor(3000, () -> "Washer".equals(Ui.text(repair, R.id.tv_equipment))));
        // The address is filled in from the device, ending with the street line and then the
        // postcode on a new line.
        assertTrue(Ui.text(repair, R.id.tv_address).endsWith("Selangor, Petaling Jaya, 7 Jalan SS2/24\n47300"));
        assertEquals(View.GONE, repair.findViewById(R.id.iv_equipment).getVisibility());
        Ui.onScreen(repair, R.id.tv_equipment);
        // From a device both the device and the address are fixed, so their pickers are hidden.
        assertEquals(View.GONE, repair.findViewById(R.id.iv_address).getVisibility());

        // With device and address filled in, the service time is the first field reported missing.
        submitShows(repair, "Please select the service date and time");
        Ui.tap(repair.findViewById(R.id.iv_time));
        View picker = repair.getWindow().getDecorView();
        // The picker opens in the activity's window, and its confirm button carries the tag
        // submit.
        Ui.waitFor(3000, () -> picker.findViewWithTag("submit") != null);
        // Fifteen dates must be offered, day(0) through day(14); day(15) and yesterday must be
        // absent.
        for (int i = 0; i < 15; i++) assertTrue(day(i), Ui.find(picker, day(i)) != null);
        assertTrue(Ui.find(picker, day(15)) == null && Ui.find(picker, day(-1)) == null);
        for (String range : new String[]{"09:00-12:00", "14:00-17:00", "17:00-20:00"}) assertTrue(Ui.find(picker, range) != null);
        // The last offered day with the last range, at the edge of both lists.
        Ui.pick(repair, day(14), "17:00-20:00");
        assertEquals(day(14) + "  17:00-20:00", Ui.text(repair, R.id.tv_time));
        // The remaining checks come in this order: symptom, service conditions, minimum cost.
        submitShows(repair, "Please select the symptom");
        Ui.tap(repair.findViewById(R.id.iv_detail_symptoms));
        assertEquals("Please select the symptom category", ShadowToast.getTextOfLatestToast());
        pickIn(repair, R.id.iv_symptom_category, "Water");
        Ui.tap(repair.findViewById(R.id.iv_detail_symptoms));
        // With Water chosen, a detail from the noise category is not offered, so details are
        // filtered by category.
        assertTrue(Ui.find(picker, "Loud noise when spinning") == null);
        Ui.pick(repair, "Leaks during the wash");
        submitShows(repair, "Please agree to the service conditions");
        Ui.tap(repair.findViewById(R.id.iv_select));
        submitShows(repair, "Please agree to the minimum cost");
        Ui.tap(repair.findViewById(R.id.iv_select1));
        Ui.tap(repair.findViewById(R.id.tv_submit));
        assertTrue(Ui.waitFor(8000, () -> !events.isEmpty()));
        // A submit from the detail path closes both the repair screen and the detail screen.
        assertTrue(repair.isFinishing() && detail.isFinishing());
        JsonObject ticket = tickets().get(0).getAsJsonObject();
        assertEquals(day(14), ticket.get("service_date").getAsString());
        assertEquals("17:00-20:00", ticket.get("service_time_range").getAsString());
        // The water leak detail is stored with id s2, alongside the edge date and range.
        assertEquals("s2", ticket.getAsJsonArray("repair_product_symptoms").get(0).getAsJsonObject().get("id").getAsString());
        // No message was typed, so comments comes back empty.
        assertEquals("", ticket.get("comments").getAsString());
    }
}
