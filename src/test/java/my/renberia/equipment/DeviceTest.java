package my.renberia.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
import org.robolectric.RuntimeEnvironment;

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
import my.renberia.middle.model.event.change.ChangeEquipmentEvent;
import my.renberia.middle.model.event.select.SelectDeviceBackEvent;
import my.renberia.middle.model.repository.CommonRepository;
import my.renberia.middle.utils.jump.EquipmentJumpUtil;

/** My devices, device detail, add and change a device, from their routes against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    private JsonObject login;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        login = Session.start();
        new CommonRepository(RuntimeEnvironment.getApplication()).checkOperator("v2").blockingFirst();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SelectDeviceBackEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onEvent(ChangeEquipmentEvent e) {
        events.add(e);
    }

    private JsonArray devices() throws Exception {
        return Session.call("GET", "api/app/v1/user/device/list", null, login).getAsJsonArray("data");
    }

    private String deviceId() throws Exception {
        return devices().get(0).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void detailShowsElevenRowsPicturesAndOpensChangeAndRepair() throws Exception {
        EquipmentJumpUtil.openEquipmentDetail(deviceId());
        EquipmentDetailActivity detail = Ui.next(EquipmentDetailActivity.class);
        RecyclerView rows = Ui.list(detail, R.id.rv_detail, 11);
        assertEquals(11, rows.getAdapter().getItemCount());
        assertTrue(Ui.find(rows, "Brand A") != null);
        assertTrue(Ui.find(rows, "FW-800") != null && Ui.find(rows, "Offline") != null && Ui.find(rows, "Northside Appliances") != null);
        assertTrue(Ui.find(rows, "Selangor, Petaling Jaya, 7 Jalan SS2/24\n47300") != null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_repair).getVisibility());
        Ui.tap(detail.findViewById(R.id.tv_repair));
        Intent repair = TestSupport.nextStarted(3000);
        assertTrue(TestSupport.started(repair, RepairActivity.class));
        assertEquals(1, repair.getIntExtra("from", -1));
        Ui.tap(detail.findViewById(R.id.iv_right));
        Intent change = TestSupport.nextStarted(3000);
        assertTrue(TestSupport.started(change, AddOrChangeActivity.class));
        assertEquals(2, change.getIntExtra("type", -1));
    }

    @Test
    public void myDevicesPicksADeviceForTheRepairAndDeletes() throws Exception {
        String id = deviceId();
        EquipmentJumpUtil.openMyDeviceList();
        MyDeviceListActivity list = Ui.next(MyDeviceListActivity.class);
        list.onRefresh(list.findViewById(R.id.smart_refresh));
        RecyclerView rv = Ui.list(list, R.id.recycler_view, 1);
        assertTrue(Ui.find(rv, "Brand A-Washing machine  Washer-Laundry room") != null);
        Ui.tap(rv.getChildAt(0).findViewById(R.id.cl_content));
        assertTrue(events.get(0) instanceof SelectDeviceBackEvent);
        assertEquals(id, ((SelectDeviceBackEvent) events.get(0)).deviceId);
        assertTrue(list.isFinishing());

        EquipmentJumpUtil.openMyDeviceList();
        MyDeviceListActivity again = Ui.next(MyDeviceListActivity.class);
        again.onRefresh(again.findViewById(R.id.smart_refresh));
        RecyclerView rv2 = Ui.list(again, R.id.recycler_view, 1);
        Ui.tap(rv2.getChildAt(0).findViewById(R.id.iv_delete));
        assertTrue(Ui.waitFor(5000, () -> rv2.getAdapter().getItemCount() == 0 || events.size() > 1));
        assertEquals(0, devices().size());
    }

    @Test
    public void addADeviceFromBrandTypeAndModelThroughTheForm() throws Exception {
        EquipmentJumpUtil.openSelectDevice();
        SelectDeviceActivity select = Ui.next(SelectDeviceActivity.class);
        RecyclerView types = Ui.list(select, R.id.recycler_view, 2);
        assertEquals("Brand A", Ui.text(select, R.id.tv_brand));
        Ui.tapText(types, "Washing machine");
        AddOrChangeActivity form = Ui.next(AddOrChangeActivity.class);
        assertEquals("Brand A", Ui.text(form, R.id.tv_brand));

        Ui.tap(form.findViewById(R.id.iv_model));
        SelectModelActivity models = Ui.next(SelectModelActivity.class);
        models.onRefresh(models.findViewById(R.id.smart_refresh));
        RecyclerView rows = Ui.list(models, R.id.recycler_view, 2);
        Ui.tapText(rows, "Model:  TW-1000");
        assertTrue(models.isFinishing());
        assertEquals("TW-1000", Ui.text(form, R.id.tv_model));
        assertEquals("Top-load washer 10 kg", Ui.text(form, R.id.tv_pro_name));

        ((android.widget.EditText) form.findViewById(R.id.et_pid)).setText("TW-0001");
        ((android.widget.EditText) form.findViewById(R.id.et_eq_name)).setText("Upstairs washer");
        Ui.tap(form.findViewById(R.id.iv_method));
        Ui.pick(form, "Online");
        assertEquals("Online", Ui.text(form, R.id.tv_method));

        Intent dealers = Ui.jump("/user/activity/all_distributor", () -> Ui.tap(form.findViewById(R.id.iv_channels)));
        assertEquals(2, dealers.getIntExtra("from", -1));
        EventBus.getDefault().post(new my.renberia.middle.model.event.equipment.SelectEquipmentEvent("Home Electric Centre", "d2"));
        Intent addresses = Ui.jump("/user/activity/address_manager", () -> Ui.tap(form.findViewById(R.id.iv_address)));
        assertEquals(2, addresses.getIntExtra("from", -1));
        String addressId = Session.call("GET", "api/app/v1/user/address/list", null, login).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        EventBus.getDefault().post(new my.renberia.middle.model.event.address.SelectAddressEvent(addressId, "Home"));
        Ui.waitFor(200, () -> false);

        Ui.tap(form.findViewById(R.id.iv_date));
        Ui.waitFor(1000, () -> false);
        Ui.tapText(form.getWindow().getDecorView(), "Confirm");
        String date = Ui.text(form, R.id.tv_date);
        assertTrue(date, date.matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
        String[] ymd = date.split("-");
        assertEquals((Integer.parseInt(ymd[0]) + 2) + "-" + ymd[1] + "-" + ymd[2], Ui.text(form, R.id.tv_deadline));

        Ui.tap(((RecyclerView) form.findViewById(R.id.rv_pic)).getChildAt(0));
        Ui.pickPicture(form);
        Ui.tap(form.findViewById(R.id.tv_submit));
        assertTrue(Ui.waitFor(8000, () -> events.stream().anyMatch(e -> e instanceof ChangeEquipmentEvent)));
        assertTrue(TestSupport.started(TestSupport.nextStarted(3000), MainActivity.class));
        JsonObject added = devices().get(1).getAsJsonObject();
        assertEquals("Upstairs washer", added.get("device_name").getAsString());
        assertEquals("TW-1000", added.get("product_model").getAsString());
        assertEquals("Online", added.get("buy_way").getAsString());
        assertEquals("d2", added.get("dealer_id").getAsString());
        assertEquals(addressId, added.get("address_id").getAsString());
        assertEquals("t1", added.get("device_type_id").getAsString());
        assertEquals(1, added.getAsJsonArray("img_list").size());
    }
}
