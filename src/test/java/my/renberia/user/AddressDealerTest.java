/*
 * Opens the address and dealer screens through their routes and checks how each one behaves for
 * its "from" value. Selection events posted on the default EventBus are collected into a list
 * between setUp and tearDown. The until helper moves the main looper's clock in steps, so delayed
 * posts and animations run. The row helper lays the list out on a large fixed canvas so any row's
 * holder exists. Pickers and confirm dialogs are found in the activity's decor view. Address tests
 * check each field in turn, then edit and delete. Dealer tests check paging, refresh, calling,
 * filtering and the two ways of picking.
 */
package my.renberia.user;

import static my.renberia.app.TestSupport.nextStarted;
import static my.renberia.user.AccountTest.newPhone;
import static my.renberia.user.AccountTest.type;
import static my.renberia.user.PasswordTest.clickAgain;
import static my.renberia.user.PasswordTest.open;
import static my.renberia.user.PasswordTest.text;
import static my.renberia.user.PasswordTest.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import my.renberia.app.TestSupport;
import my.renberia.middle.model.event.address.SelectAddressEvent;
import my.renberia.middle.model.event.equipment.SelectEquipmentEvent;
import my.renberia.middle.utils.jump.UserJumpUtil;
import my.renberia.user.model.bean.address.UserAddressBean;
import my.renberia.user.model.repository.UserRepository;
import my.renberia.user.module.activity.account.distributor.DistributorActivity;
import my.renberia.user.module.activity.account.settings.address.AddOrEditAddressActivity;
import my.renberia.user.module.activity.account.settings.address.AddressManagerActivity;

/** Addresses and dealers, opened by their routes, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressDealerTest {
    private BackendServer server;
    /**
     * The order here is the order in which events were posted, so tests read picks by index.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        server = TestSupport.backend();
        // This must be paired with the unregister in tearDown; otherwise the default bus would
        // keep this test instance and deliver later tests' events to it.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SelectAddressEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(SelectEquipmentEvent event) {
        events.add(event);
    }

    /** Runs the main looper with its clock moving (delayed posts, animations) until the condition holds. */
    static boolean until(long ms, BooleanSupplier condition) {
        // Each round moves the looper's virtual clock by 50 ms and sleeps 20 ms of real time. The
        // limit is measured in real time, so fewer virtual milliseconds may pass than the limit
        // suggests.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is checked after the idle, so a true result already includes the work
            // that idling ran. A condition that is always false just advances the clock.
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait with false rather than spreading the exception.
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** The row view of a list, laid out. */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measuring exactly 1080 by 20000 and laying out binds every row that fits. A position
        // beyond that has no holder, and reading its itemView fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /** Picks the option with this text in the picker shown over the activity, and confirms it. */
    static void pick(Activity activity, String option) {
        List<View> found = new ArrayList<>();
        // The test polls until both the submit button and a view with the option text exist, since
        // the picker appears after a delay.
        assertTrue("option " + option, until(3000, () -> {
            found.clear();
            find(activity.getWindow().getDecorView(), v -> v instanceof TextView && option.equals(((TextView) v).getText().toString()), found);
            return activity.getWindow().getDecorView().findViewWithTag("submit") != null && !found.isEmpty();
        }));
        // The last match in depth-first order is clicked.
        found.get(found.size() - 1).performClick();
        activity.getWindow().getDecorView().findViewWithTag("submit").performClick();
        // The clock is advanced so the picker can dismiss and its result can be applied.
        until(300, () -> false);
    }

    private static void find(View view, java.util.function.Predicate<View> test, List<View> found) {
        // The check runs on a parent before its children, so matches come in depth-first,
        // pre-order order.
        if (test.test(view)) found.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), test, found);
    }

    static void confirmDialog(Activity activity) {
        // The clock is advanced first so the dialog added to the decor view exists before its
        // positive button is looked up.
        until(300, () -> false);
        activity.getWindow().getDecorView().findViewById(R.id.tv_positive).performClick();
    }

    /**
     * "from" selects the list's mode: 1 and 2 post a selection, and 0 opens the editor. The helper
     * waits until at least one address row has loaded.
     */
    private static AddressManagerActivity addresses(int from) {
        UserJumpUtil.INSTANCE.openAddressManager(from);
        AddressManagerActivity list = open(AddressManagerActivity.class, nextStarted(3000));
        assertTrue(until(5000, () -> rows(list) > 0));
        return list;
    }

    @Test
    public void addressListPicksOrManagesByFromAndDeletesAfterConfirmation() throws Exception {
        TestSupport.register(newPhone());
        AddressManagerActivity pick = addresses(1);
        row(pick, 0).findViewById(R.id.cl_content).performClick();
        // From 1, the event carries the address with the person's name and postcode line, and the
        // list finishes.
        SelectAddressEvent withPerson = (SelectAddressEvent) events.get(0);
        assertEquals("Selangor, Petaling Jaya, 7 Jalan SS2/24\n47300", withPerson.name);
        assertEquals("Home", withPerson.userName);
        assertTrue(pick.isFinishing());
        AddressManagerActivity forDevice = addresses(2);
        row(forDevice, 0).findViewById(R.id.cl_content).performClick();
        // From 2, the same address is posted without a user name.
        assertNull(((SelectAddressEvent) events.get(1)).userName);
        assertEquals(withPerson.id, ((SelectAddressEvent) events.get(1)).id);

        AddressManagerActivity manage = addresses(0);
        row(manage, 0).findViewById(R.id.cl_content).performClick();
        Intent toEdit = nextStarted(3000);
        assertTrue(TestSupport.started(toEdit, AddOrEditAddressActivity.class));
        assertEquals(withPerson.id, toEdit.getStringExtra("addressId"));
        // From 0, a tap opens the editor with the address id and leaves the list open.
        assertFalse(manage.isFinishing());
        row(manage, 0).findViewById(R.id.iv_delete).performClick();
        confirmDialog(manage);
        String tip = manage.getString(R.string.user_please_add_an_address);
        // After deletion, both the empty list and the hint text are required, and the server list
        // must be empty too.
        assertTrue(until(5000, () -> rows(manage) == 0 && tip.equals(text(manage, R.id.tv_tips))));
        assertTrue(new UserRepository(RuntimeEnvironment.getApplication()).getUserAddressList().blockingFirst().getData().isEmpty());
        // The manage-mode taps and the delete posted no events; only the two picks did.
        assertEquals(2, events.size());
    }

    @Test
    public void addAddressChecksEachFieldThenEditAndDeleteIt() throws Exception {
        TestSupport.register(newPhone());
        UserJumpUtil.INSTANCE.openAddOrEditAddress("");
        AddOrEditAddressActivity add = open(AddOrEditAddressActivity.class, nextStarted(3000));
        assertEquals(add.getString(R.string.user_add_address), text(add, R.id.tv_title));
        // Each save names the first missing field, in this order: name, phone, state, district,
        // first address line, postcode.
        clickAgain(add, R.id.tv_save);
        toastIs(add.getString(R.string.user_input_name_hint));
        type(add, R.id.et_name, "Office");
        clickAgain(add, R.id.tv_save);
        toastIs(add.getString(R.string.user_please_input_phone_number));
        type(add, R.id.et_phone, "0123456789");
        clickAgain(add, R.id.tv_save);
        toastIs(add.getString(R.string.user_please_select_state));
        clickAgain(add, R.id.iv_district);
        // Choosing a district before a state gives the same state hint and opens no picker.
        toastIs(add.getString(R.string.user_please_select_state));
        clickAgain(add, R.id.iv_state);
        pick(add, "Penang");
        assertEquals("Penang", text(add, R.id.tv_state));
        clickAgain(add, R.id.tv_save);
        toastIs(add.getString(R.string.user_select_district_county));
        clickAgain(add, R.id.iv_district);
        pick(add, "Butterworth");
        clickAgain(add, R.id.tv_save);
        toastIs(add.getString(R.string.user_please_enter_first_address));
        type(add, R.id.et_address, "1 Jalan Baru");
        clickAgain(add, R.id.tv_save);
        toastIs(add.getString(R.string.user_please_input_postcode));
        type(add, R.id.et_postcode, "12000");
        clickAgain(add, R.id.tv_save);
        // Once every required field is filled, saving finishes the screen.
        assertTrue(until(5000, add::isFinishing));
        UserRepository repository = new UserRepository(RuntimeEnvironment.getApplication());
        List<UserAddressBean> saved = repository.getUserAddressList().blockingFirst().getData();
        // The new address is taken as the last one in the server list.
        UserAddressBean office = saved.get(saved.size() - 1);
        // The empty string between the address and the postcode is the unset second address line.
        assertEquals("Office|0123456789|Penang|Butterworth|1 Jalan Baru||12000", String.join("|", office.getName(), office.getPhone(),
                office.getState(), office.getCity(), office.getAddress(), office.getAddress_line2(), office.getPostcode()));

        UserJumpUtil.INSTANCE.openAddOrEditAddress(office.getId());
        AddOrEditAddressActivity edit = open(AddOrEditAddressActivity.class, nextStarted(3000));
        // The edit screen fills its fields after loading, so the test waits for the name before
        // changing anything.
        assertTrue(until(5000, () -> "Office".equals(text(edit, R.id.et_name))));
        assertEquals("Butterworth", text(edit, R.id.tv_district));
        type(edit, R.id.et_address_two, "Level 3");
        clickAgain(edit, R.id.tv_save);
        assertTrue(until(5000, edit::isFinishing));
        assertEquals("Level 3", repository.getUserAddress(office.getId()).blockingFirst().getData().getAddress_line2());

        UserJumpUtil.INSTANCE.openAddOrEditAddress(office.getId());
        AddOrEditAddressActivity delete = open(AddOrEditAddressActivity.class, nextStarted(3000));
        assertTrue(until(5000, () -> "Office".equals(text(delete, R.id.et_name))));
        // The right-hand title icon deletes the address after the confirm dialog, and the list
        // then has one entry fewer.
        clickAgain(delete, R.id.iv_right);
        confirmDialog(delete);
        assertTrue(until(5000, delete::isFinishing));
        assertEquals(saved.size() - 1, repository.getUserAddressList().blockingFirst().getData().size());
    }

    /**
     * The helper opens the dealer list with the given "from" value and waits until at least one
     * row has loaded.
     */
    static DistributorActivity dealers(int from) {
        UserJumpUtil.INSTANCE.openAllDistributor(from);
        DistributorActivity dealers = open(DistributorActivity.class, nextStarted(3000));
        assertTrue(until(5000, () -> rows(dealers) > 0));
        return dealers;
    }

    @Test
    public void dealersShowTheBannerPageAndCall() throws Exception {
        TestSupport.register(newPhone());
        DistributorActivity dealers = dealers(3);
        // The banner's picture view appears only after the banner data loads.
        assertTrue(until(5000, () -> dealers.findViewById(R.id.banner).findViewById(R.id.iv_picture) != null));
        assertTrue(dealers.findViewById(R.id.banner).getVisibility() == View.VISIBLE);
        SmartRefreshLayout refresh = dealers.findViewById(R.id.smart_refresh);
        // The first page holds 20 dealers; loading more adds 2, making 22.
        assertEquals(20, rows(dealers));
        // The clock is moved on so the earlier refresh or load animation ends before the next auto
        // call is made.
        until(1000, () -> false);
        assertTrue(refresh.autoLoadMore());
        assertTrue(until(5000, () -> rows(dealers) == 22));
        until(1000, () -> false);
        // A second load-more is refused once all 22 dealers are loaded, while a refresh is still
        // accepted and brings the list back to the first 20.
        assertFalse(refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        assertTrue(until(5000, () -> rows(dealers) == 20));

        row(dealers, 0).findViewById(R.id.cl_content).performClick();
        assertFalse(dealers.isFinishing());
        // With "from" 3, tapping a row neither finishes the screen nor posts an event.
        assertTrue(events.isEmpty());
        // The permission is granted so the phone tap starts a direct call intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(dealers, 0).findViewById(R.id.iv_phone).performClick();
        Intent call = nextStarted(3000);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Encoded spaces in the tel URI are decoded before comparing its ending.
        assertTrue(call.getData().toString().replace("%20", " ").endsWith("3-7712 3344"));
    }

    @Test
    public void dealersFilterBySearchStateAndDistrictAndArePickedByRowOrTypedName() throws Exception {
        TestSupport.register(newPhone());
        DistributorActivity dealers = dealers(2);
        type(dealers, R.id.et_search, "home");
        // The search filters the list as the text changes; clearing it restores the full list
        // before filtering by state.
        assertTrue(until(5000, () -> rows(dealers) == 8));
        type(dealers, R.id.et_search, "");
        clickAgain(dealers, R.id.v_select_district);
        // The district picker needs a state first, just like the address form.
        toastIs(dealers.getString(R.string.user_please_select_state));
        clickAgain(dealers, R.id.v_select_state);
        pick(dealers, "Selangor");
        // Choosing a state narrows the list; a district narrows it further, and the all-districts
        // option widens it back to the state.
        assertTrue(until(5000, () -> rows(dealers) == 5));
        clickAgain(dealers, R.id.v_select_district);
        pick(dealers, "Shah Alam");
        assertTrue(until(5000, () -> rows(dealers) == 1));
        clickAgain(dealers, R.id.v_select_district);
        pick(dealers, dealers.getString(R.string.user_all_city));
        assertTrue(until(5000, () -> rows(dealers) == 5));
        row(dealers, 0).findViewById(R.id.cl_content).performClick();
        // With "from" 2, a row tap posts the dealer's name and id and finishes the screen.
        SelectEquipmentEvent picked = (SelectEquipmentEvent) events.get(0);
        assertEquals("Northside Appliances|d1", picked.name + "|" + picked.id);
        assertTrue(dealers.isFinishing());

        DistributorActivity typed = dealers(2);
        // Confirm stays disabled until a dealer name is typed; the typed name is posted with an
        // empty id.
        assertFalse(typed.findViewById(R.id.tv_confirm).isEnabled());
        type(typed, R.id.et_distributor, "My local shop");
        clickAgain(typed, R.id.tv_confirm);
        SelectEquipmentEvent named = (SelectEquipmentEvent) events.get(1);
        assertEquals("My local shop|", named.name + "|" + named.id);
        assertTrue(typed.isFinishing());
    }
}
