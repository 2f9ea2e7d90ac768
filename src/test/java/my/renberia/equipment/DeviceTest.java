/*
 * Exercises the device screens end to end. Each test opens a screen through EquipmentJumpUtil or
 * an ARouter path, works its views, and then reads the backend's device list over HTTP with the
 * stored session to check what was saved. setUp gives each test fresh singletons and a Session,
 * and registers the test on EventBus. Replies from picker screens land in the shared events list
 * that assertions wait on, and some picker replies are posted onto EventBus directly instead of
 * going through the picker. Robolectric's native graphics mode draws the views with real layout,
 * so row text and child views exist when they are searched.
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import my.renberia.app.TestSupport;
import my.renberia.app.module.activity.main.MainActivity;
import my.renberia.equipment.module.activity.detail.EquipmentDetailActivity;
import my.renberia.equipment.module.activity.edit.AddOrChangeActivity;
import my.renberia.equipment.module.activity.list.MyDeviceListActivity;
import my.renberia.equipment.module.activity.repair.RepairActivity;
import my.renberia.equipment.module.activity.select.SelectDeviceActivity;
import my.renberia.equipment.module.activity.select.model.SelectModelActivity;
import my.renberia.middle.model.event.address.SelectAddressEvent;
import my.renberia.middle.model.event.change.ChangeEquipmentEvent;
import my.renberia.middle.model.event.equipment.SelectEquipmentEvent;
import my.renberia.middle.model.event.select.SelectModelBackEvent;
import my.renberia.middle.model.event.select.SelectDeviceBackEvent;
import my.renberia.middle.model.repository.CommonRepository;
import my.renberia.middle.utils.jump.EquipmentJumpUtil;
import my.renberia.user.module.activity.account.distributor.DistributorActivity;

/** My devices, device detail, add and change a device, from their routes against the backend stand-in, drawn as a device draws them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceTest {
    /**
     * Holds SelectDeviceBackEvent and ChangeEquipmentEvent posts in arrival order. JUnit creates a
     * new test instance for each test, so the list starts empty every time.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        Session.start();
        // blockingFirst waits for the first emission, so this call finishes before any screen is
        // opened.
        new CommonRepository(RuntimeEnvironment.getApplication()).checkOperator("v2").blockingFirst();
        // Registration must follow freshStart, which nulls EventBus's default instance; getDefault
        // therefore creates a new bus that only this test's screens post to.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregisters so the bus no longer holds this test instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses the default thread mode, so the event is added on the posting thread, mostly the main
     * looper.
     */
    @Subscribe
    public void onEvent(SelectDeviceBackEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onEvent(ChangeEquipmentEvent e) {
        events.add(e);
    }

    private JsonArray devices() throws Exception {
        // Uses the token and userid headers that TestSupport.call adds from the stored session.
        return TestSupport.call("GET", "api/app/v1/user/device/list", null).getAsJsonArray("data");
    }

    private String deviceId() throws Exception {
        // The account that Session.start gives is expected to own exactly one device at first, and
        // index 0 is that device.
        return devices().get(0).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void detailShowsElevenRowsPicturesAndOpensChangeAndRepair() throws Exception {
        EquipmentJumpUtil.openEquipmentDetail(deviceId());
        EquipmentDetailActivity detail = Ui.next(EquipmentDetailActivity.class);
        RecyclerView rows = Ui.list(detail, R.id.rv_detail, 11);
        // The detail lists eleven rows. The checks below look for brand, model, status, dealer,
        // and an address row whose postcode sits on its own line.
        assertEquals(11, rows.getAdapter().getItemCount());
        assertTrue(Ui.find(rows, "Brand A") != null);
        assertTrue(Ui.find(rows, "FW-800") != null && Ui.find(rows, "Offline") != null && Ui.find(rows, "Northside Appliances") != null);
        assertTrue(Ui.find(rows, "Selangor, Petaling Jaya, 7 Jalan SS2/24\n47300") != null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_repair).getVisibility());
        Ui.tap(detail.findViewById(R.id.tv_repair));
        Intent repair = TestSupport.nextStarted(3000);
        assertTrue(TestSupport.started(repair, RepairActivity.class));
        // Tapping repair is expected to open RepairActivity with a "from" extra of 1.
        assertEquals(1, repair.getIntExtra("from", -1));
        Ui.tap(detail.findViewById(R.id.iv_right));
        Intent change = TestSupport.nextStarted(3000);
        assertTrue(TestSupport.started(change, AddOrChangeActivity.class));
        // The pencil on the right is expected to open the form with type 2; -1 would mean the
        // extra is missing.
        assertEquals(2, change.getIntExtra("type", -1));
    }

    @Test
    public void myDevicesPicksADeviceForTheRepairAndDeletes() throws Exception {
        // Read before the list opens, so the id carried by the event can be compared with the
        // backend's.
        String id = deviceId();
        EquipmentJumpUtil.openMyDeviceList();
        MyDeviceListActivity list = Ui.next(MyDeviceListActivity.class);
        RecyclerView rv = Ui.list(list, R.id.recycler_view, 1);
        assertTrue(Ui.find(rv, "Brand A-Washing machine  Washer-Laundry room") != null);
        Ui.tap(rv.getChildAt(0).findViewById(R.id.cl_content));
        // Picking a row is expected to post SelectDeviceBackEvent at once and then finish the
        // list.
        assertTrue(events.get(0) instanceof SelectDeviceBackEvent);
        assertEquals(id, ((SelectDeviceBackEvent) events.get(0)).deviceId);
        assertTrue(list.isFinishing());

        EquipmentJumpUtil.openMyDeviceList();
        MyDeviceListActivity again = Ui.next(MyDeviceListActivity.class);
        RecyclerView rv2 = Ui.list(again, R.id.recycler_view, 1);
        Ui.tap(rv2.getChildAt(0).findViewById(R.id.iv_delete));
        // After the only device is deleted the list is hidden, and the backend list is then empty
        // as well.
        assertTrue(Ui.waitFor(5000, () -> rv2.getVisibility() == View.INVISIBLE));
        assertEquals(0, devices().size());
    }

    @Test
    public void addADeviceFromBrandTypeAndModelThroughTheForm() throws Exception {
        EquipmentJumpUtil.openSelectDevice();
        SelectDeviceActivity select = Ui.next(SelectDeviceActivity.class);
        RecyclerView types = Ui.list(select, R.id.recycler_view, 2);
        // The brand comes back from the backend along with the two device types.
        assertEquals("Brand A", Ui.text(select, R.id.tv_brand));
        Ui.tapText(types, "Washing machine");
        AddOrChangeActivity form = Ui.next(AddOrChangeActivity.class);
        // Tapping a type opens the form with that brand already filled in.
        assertEquals("Brand A", Ui.text(form, R.id.tv_brand));
        Ui.onScreen(form, R.id.tv_brand);

        Ui.tap(form.findViewById(R.id.iv_model));
        SelectModelActivity models = Ui.next(SelectModelActivity.class);
        RecyclerView rows = Ui.list(models, R.id.recycler_view, 2);
        Ui.tapText(rows, "Model:  TW-1000");
        // The model screen closes itself; the same form instance then shows the model and its
        // product name.
        assertTrue(models.isFinishing());
        assertEquals("TW-1000", Ui.text(form, R.id.tv_model));
        assertEquals("Top-load washer 10 kg", Ui.text(form, R.id.tv_pro_name));

        ((EditText) form.findViewById(R.id.et_pid)).setText("TW-0001");
        ((EditText) form.findViewById(R.id.et_eq_name)).setText("Upstairs washer");
        Ui.tap(form.findViewById(R.id.iv_method));
        Ui.pick(form, "Online");
        assertEquals("Online", Ui.text(form, R.id.tv_method));

        Ui.tap(form.findViewById(R.id.iv_channels));
        DistributorActivity dealers = Ui.next(DistributorActivity.class);
        Ui.tapText(Ui.list(dealers, R.id.recycler_view, 2), "Home Electric Centre");
        assertTrue(dealers.isFinishing());
        assertEquals("Home Electric Centre", Ui.text(form, R.id.tv_channels));
        Intent addresses = Ui.jump("/user/activity/address_manager", () -> Ui.tap(form.findViewById(R.id.iv_address)));
        // The address screen is expected with "from" set to 2. The choice is then made by posting
        // SelectAddressEvent with the first saved address, and the looper runs so the form
        // receives it.
        assertEquals(2, addresses.getIntExtra("from", -1));
        String addressId = TestSupport.call("GET", "api/app/v1/user/address/list", null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        EventBus.getDefault().post(new my.renberia.middle.model.event.address.SelectAddressEvent(addressId, "Home"));
        Ui.waitFor(200, () -> false);

        Ui.tap(form.findViewById(R.id.iv_date));
        Ui.waitFor(1000, () -> false);
        Ui.tapText(form.getWindow().getDecorView(), "Confirm");
        String date = Ui.text(form, R.id.tv_date);
        assertTrue(date, date.matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
        String[] ymd = date.split("-");
        // The warranty end is the purchase date with its year plus two, with month and day kept as
        // typed. For example, a date of 2025-3-7 gives 2027-3-7. The texts are compared unpadded.
        assertEquals((Integer.parseInt(ymd[0]) + 2) + "-" + ymd[1] + "-" + ymd[2], Ui.text(form, R.id.tv_deadline));

        // Child 0 of rv_pic is tapped to add a picture, and it is the only slot while there are no
        // photos.
        Ui.tap(((RecyclerView) form.findViewById(R.id.rv_pic)).getChildAt(0));
        Ui.pickPicture(form);
        Ui.tap(form.findViewById(R.id.tv_submit));
        assertTrue(Ui.waitFor(8000, () -> events.stream().anyMatch(e -> e instanceof ChangeEquipmentEvent)));
        // A successful submit posts ChangeEquipmentEvent and then starts MainActivity.
        assertTrue(TestSupport.started(TestSupport.nextStarted(3000), MainActivity.class));
        // Index 1, because index 0 is the device the account already had.
        JsonObject added = devices().get(1).getAsJsonObject();
        assertEquals("Upstairs washer", added.get("device_name").getAsString());
        assertEquals("TW-1000", added.get("product_model").getAsString());
        assertEquals("Online", added.get("buy_way").getAsString());
        // "d2" and "t1" are the backend's ids for the chosen dealer and type.
        assertEquals("d2", added.get("dealer_id").getAsString());
        assertEquals(addressId, added.get("address_id").getAsString());
        assertEquals("t1", added.get("device_type_id").getAsString());
        assertEquals(1, added.getAsJsonArray("img_list").size());
    }

    private String addressId() throws Exception {
        // The first saved address of the session's user.
        return TestSupport.call("GET", "api/app/v1/user/address/list", null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The change form for a device, filled from the backend. */
    private AddOrChangeActivity change(String id) {
        // Opens the form in change mode for that id.
        EquipmentJumpUtil.openAddOrChangeDeviceById(id);
        AddOrChangeActivity form = Ui.next(AddOrChangeActivity.class);
        // The deadline is filled only once the device has loaded from the backend, so waiting on
        // it means the form is complete.
        assertTrue(Ui.waitFor(5000, () -> !Ui.text(form, R.id.tv_deadline).isEmpty()));
        Ui.onScreen(form, R.id.tv_brand);
        return form;
    }

    private void submitChange(AddOrChangeActivity form) {
        Ui.tap(form.findViewById(R.id.tv_submit));
        assertTrue(Ui.waitFor(8000, () -> events.stream().anyMatch(e -> e instanceof ChangeEquipmentEvent)));
        assertTrue(TestSupport.started(TestSupport.nextStarted(3000), MainActivity.class));
    }

    /** A washer of Brand A, model TW-1000, that the user added with one photo; returns its id. */
    private String addGarageWasher(String photo) throws Exception {
        // Creates the device over HTTP rather than through the form. buy_time is sent without zero
        // padding, and the form later shows it padded.
        TestSupport.call("POST", "api/app/v1/user/device", "{\"brand\":\"b1\",\"pid\":\"TW-77\",\"device_type_id\":\"t1\",\"device_name\":\"Garage washer\","
                + "\"product_title\":\"Top-load washer 10 kg\",\"device_id\":\"m2\",\"buy_way\":\"Online\",\"dealer_id\":\"d2\",\"buy_time\":\"2024-1-5\","
                + "\"address_id\":\"" + addressId() + "\",\"img_list\":[\"" + photo + "\"]}");
        // The new device follows the one the account started with, so it is at index 1.
        return devices().get(1).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void changeADeviceTheUserAddedWithOneMorePhoto() throws Exception {
        String photo = TestSupport.backend().getBaseUrl() + "static/garage.png";
        AddOrChangeActivity form = change(addGarageWasher(photo));
        assertEquals("Change the device", Ui.text(form, R.id.tv_title));
        // The deadline shown is two years after the purchase, the same as on the add path.
        assertEquals(List.of("Brand A", "TW-1000", "Top-load washer 10 kg", "Online", "Home Electric Centre", "2024-01-05", "2026-01-05", "Home"),
                List.of(Ui.text(form, R.id.tv_brand), Ui.text(form, R.id.tv_model), Ui.text(form, R.id.tv_pro_name), Ui.text(form, R.id.tv_method),
                        Ui.text(form, R.id.tv_channels), Ui.text(form, R.id.tv_date), Ui.text(form, R.id.tv_deadline), Ui.text(form, R.id.tv_address)));
        assertEquals("TW-77", Ui.text(form, R.id.et_pid));
        // A device the user added keeps its serial editable, and the lock tip stays hidden.
        assertTrue(form.findViewById(R.id.et_pid).isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.tv_tips_lock).getVisibility());
        ((EditText) form.findViewById(R.id.et_eq_name)).setText("Garage washer 2");
        RecyclerView pics = form.findViewById(R.id.rv_pic);
        // Two items for one photo, so one adapter slot more than the photos. Tapping child 1 adds
        // a photo, giving 3 items for 2 photos, and img_list then has 2 entries.
        assertEquals(2, pics.getAdapter().getItemCount());
        Ui.tap(pics.getChildAt(1));
        Ui.pickPicture(form);
        assertEquals(3, pics.getAdapter().getItemCount());
        submitChange(form);
        JsonObject changed = devices().get(1).getAsJsonObject();
        assertEquals("Garage washer 2", changed.get("device_name").getAsString());
        assertEquals("TW-77", changed.get("pid").getAsString());
        assertEquals("2026-01-05", changed.get("warranty_expire_time").getAsString());
        // The existing photo keeps first place ahead of the new one.
        assertEquals(photo, changed.getAsJsonArray("img_list").get(0).getAsString());
        assertEquals(2, changed.getAsJsonArray("img_list").size());
    }

    /** Another brand takes the model of the one before off the form, so no model of another brand is sent with it. */
    @Test
    public void anotherBrandClearsTheModel() throws Exception {
        AddOrChangeActivity form = change(addGarageWasher(TestSupport.backend().getBaseUrl() + "static/garage.png"));
        assertEquals("TW-1000", Ui.text(form, R.id.tv_model));
        Ui.tap(form.findViewById(R.id.iv_select_brand));
        Ui.pick(form, "Brand B");
        assertEquals("Brand B", Ui.text(form, R.id.tv_brand));
        // After a brand change, the model goes back to the "please select" placeholder from
        // resources.
        assertEquals(form.getString(R.string.equipment_please_select_model), Ui.text(form, R.id.tv_model));
    }

    @Test
    public void changeADeviceItsDealerRegisteredLocksItsPurchaseFields() throws Exception {
        // Device 0 is the one its dealer registered, and its fields are snapshotted to compare
        // after the submit.
        JsonObject before = devices().get(0).getAsJsonObject();
        AddOrChangeActivity form = change(before.get("id").getAsString());
        assertEquals("Washer", Ui.text(form, R.id.et_eq_name));
        assertEquals("Northside Appliances", Ui.text(form, R.id.tv_channels));
        // Serial, brand, model, method, dealer, and date are all disabled.
        for (int id : new int[]{R.id.et_pid, R.id.tv_brand, R.id.tv_model, R.id.tv_method, R.id.tv_channels, R.id.tv_date}) assertTrue(!form.findViewById(id).isEnabled());
        // Their picker icons are GONE rather than merely disabled.
        for (int id : new int[]{R.id.iv_select_brand, R.id.iv_model, R.id.iv_method, R.id.iv_channels, R.id.iv_date}) assertEquals(View.GONE, form.findViewById(id).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_tips_lock).getVisibility());
        // The picture list of the locked device is expected to hold a single item.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
        ((EditText) form.findViewById(R.id.et_position_name)).setText("Balcony");
        submitChange(form);
        JsonObject after = devices().get(0).getAsJsonObject();
        assertEquals("Balcony", after.get("location").getAsString());
        // Each locked field must come back unchanged, compared as JSON elements with the key as
        // the failure message; only location changes.
        for (String k : new String[]{"pid", "buy_time", "warranty_expire_time", "dealer_id", "img_list", "read_only"}) assertEquals(k, before.get(k), after.get(k));
    }

    /** The add form checks its fields in order, each with its toast; the warranty end follows the model's years; the request carries each value in its field. */
    @Test
    public void addFormChecksEachFieldAndSendsEachValueInItsField() throws Exception {
        // Opens the add form with type t1 and brand b1 already set, so brand is not among the
        // checks.
        EquipmentJumpUtil.openAddOrChangeEquipment("t1", "b1", "Brand A");
        AddOrChangeActivity form = Ui.next(AddOrChangeActivity.class);
        String address = addressId();
        // fills[i] fills exactly the field that toasts[i] complains about, so each submit moves on
        // to the next check. The two arrays must follow the form's own check order.
        Step[] fills = {
                () -> EventBus.getDefault().post(new SelectModelBackEvent("TW-1000", "Top-load washer 10 kg", 2, "m2", "mc1")),
                () -> ((EditText) form.findViewById(R.id.et_pid)).setText("TW-0002"),
                () -> ((EditText) form.findViewById(R.id.et_eq_name)).setText("Cellar washer"),
                () -> { Ui.tap(form.findViewById(R.id.iv_method)); Ui.pick(form, "Offline"); },
                () -> EventBus.getDefault().post(new SelectEquipmentEvent("City Appliance Store", "d3")),
                () -> { Ui.tap(form.findViewById(R.id.iv_date)); Ui.waitFor(1000, () -> false); Ui.tapText(form.getWindow().getDecorView(), "Confirm"); },
                () -> EventBus.getDefault().post(new SelectAddressEvent(address, "Home")),
                () -> { Ui.tap(((RecyclerView) form.findViewById(R.id.rv_pic)).getChildAt(0)); Ui.pickPicture(form); }};
        String[] toasts = {"Please select the model", "Please enter the serial number", "Please enter a name for the device", "Please select online or offline purchase",
                "Please select the dealer you bought from", "Please select the purchase date", "Please select the address", "Please add at least one picture of the device"};
        // Eight submits, each refused with the next toast. Once the last fill is done every field
        // is set, and the real submit happens after the loop.
        for (int i = 0; i < toasts.length; i++) {
            Ui.tap(form.findViewById(R.id.tv_submit));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            fills[i].run();
            // Runs the looper so posted events and dialog results reach the form before the next
            // submit.
            Ui.waitFor(200, () -> false);
        }
        String[] ymd = Ui.text(form, R.id.tv_date).split("-");
        // The TW-1000 reply above carries 2 warranty years, so the year gains two.
        assertEquals((Integer.parseInt(ymd[0]) + 2) + "-" + ymd[1] + "-" + ymd[2], Ui.text(form, R.id.tv_deadline));
        // Switching to a model with 1 warranty year recomputes the deadline, so year Y becomes
        // Y+1.
        EventBus.getDefault().post(new SelectModelBackEvent("FW-800", "Front-load washer 8 kg", 1, "m1", "mc1"));
        Ui.waitFor(200, () -> false);
        String deadline = (Integer.parseInt(ymd[0]) + 1) + "-" + ymd[1] + "-" + ymd[2];
        assertEquals(deadline, Ui.text(form, R.id.tv_deadline));
        ((EditText) form.findViewById(R.id.et_position_name)).setText("Cellar");
        Ui.tap(form.findViewById(R.id.tv_submit));
        assertTrue(Ui.waitFor(8000, () -> events.stream().anyMatch(e -> e instanceof ChangeEquipmentEvent)));
        JsonObject added = devices().get(1).getAsJsonObject();
        // Parsing with "yyyy-M-d" and printing with LocalDate.toString gives the zero-padded form
        // the backend stores, so an unpadded 3 for March becomes 03.
        java.time.format.DateTimeFormatter ymdFormat = java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d");
        // brand and model_category come back as objects, so their ids are read from within them.
        assertEquals(List.of("b1", "TW-0002", "t1", "Cellar washer", "Front-load washer 8 kg", "FW-800", "Cellar", "Offline", "d3", address, "m1", "mc1",
                        java.time.LocalDate.parse(deadline, ymdFormat).toString()),
                List.of(added.getAsJsonObject("brand").get("id").getAsString(), added.get("pid").getAsString(), added.get("device_type_id").getAsString(),
                        added.get("device_name").getAsString(), added.get("product_title").getAsString(), added.get("product_model").getAsString(),
                        added.get("location").getAsString(), added.get("buy_way").getAsString(), added.get("dealer_id").getAsString(), added.get("address_id").getAsString(),
                        added.get("device_id").getAsString(), added.getAsJsonObject("model_category").get("id").getAsString(), added.get("warranty_expire_time").getAsString()));
    }

    /**
     * Unlike Runnable, this interface lets each fill step throw checked exceptions.
     */
    private interface Step {
        void run() throws Exception;
    }

    /** Models of the brand and type; typing searches from page 1, a page past the end adds nothing, a word that fits none empties the list. */
    @Test
    public void modelsAreSearchedAndPaged() {
        EquipmentJumpUtil.openSelectModel("b1", "t1");
        SelectModelActivity models = Ui.next(SelectModelActivity.class);
        RecyclerView rows = Ui.list(models, R.id.recycler_view, 2);
        // Called directly to ask for a page past the end; the row count must stay at 2.
        models.onLoadMore(models.findViewById(R.id.smart_refresh));
        Ui.waitFor(1000, () -> false);
        assertEquals(2, rows.getAdapter().getItemCount());
        ((EditText) models.findViewById(R.id.et_search)).setText("tw-");
        // Typing is expected to search again from page 1 and to match only TW-1000.
        assertTrue(Ui.waitFor(3000, () -> rows.getAdapter().getItemCount() == 1));
        Ui.layout(models);
        assertTrue(Ui.find(rows, "Model:  TW-1000") != null);
        ((EditText) models.findViewById(R.id.et_search)).setText("dryer");
        // Either an empty adapter or a hidden list counts as the empty result.
        assertTrue(Ui.waitFor(3000, () -> rows.getAdapter().getItemCount() == 0 || rows.getVisibility() != View.VISIBLE));
        ((EditText) models.findViewById(R.id.et_search)).setText("");
        // Clearing the search restores both rows and the list's visibility.
        assertTrue(Ui.waitFor(3000, () -> rows.getAdapter().getItemCount() == 2 && rows.getVisibility() == View.VISIBLE));
    }
}
