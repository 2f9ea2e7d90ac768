/*
 * Drives the home fragment through Robolectric against the backend that TestSupport runs, each
 * test beginning from a fresh app state and a newly registered account. showHome builds the
 * fragment by its route, attaches it to a bare FragmentActivity and marks it visible. Tests then
 * wait for the adapter to fill before checking row types, laid-out views or the EditEquipmentEvent
 * posts the grid sends. One test edits the backend's seeded supported_versions list by reflection
 * and puts it back in a finally block, so later tests see the seed unchanged.
 */
package my.renberia.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.component.base.base.bean.BaseAdapterBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import my.renberia.app.TestSupport;
import my.renberia.middle.model.event.change.ChangeEquipmentEvent;
import my.renberia.middle.model.event.equipment.EditEquipmentEvent;
import my.renberia.middle.utils.jump.EquipmentJumpUtil;
import my.renberia.equipment.model.bean.home.MyEquipmentBean;
import my.renberia.equipment.module.fragment.home.HomeFragment;

/** The home tab as the main screen's first page, against the backend stand-in, drawn as a device draws it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * Collects each EditEquipmentEvent delivered while this instance is registered on the default
     * EventBus; JUnit makes a new instance per test, so the list starts empty each time.
     */
    private final List<EditEquipmentEvent> edits = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Resets shared app state, then registers and logs in a new account, so each test reads
        // its own devices and tickets.
        TestSupport.freshStart();
        Session.start();
    }

    @Test
    public void homeTabShowsBannersDevicesRepairEntryAndActivity() {
        HomeFragment home = showHome();
        // The adapter fills only after the backend answers, so the test polls up to 5000 ms rather
        // than reading an empty list.
        assertTrue(TestSupport.waitFor(5000, () -> home.getAdapter().getItemCount() > 0));
        // Row types in adapter order; index 1 is the device row cast below, and type 2 is the row
        // that disappears when the backend drops v2.
        assertEquals(List.of(0, 3, 2, 1), types(home));
        assertEquals("Washer", ((MyEquipmentBean) home.getAdapter().getData().get(1)).getList().get(0).getDevice_name());
        // Forces a 1080x1920 measure and layout; without it the indicator keeps a width and height
        // of 0.
        Ui.layout(home.requireActivity());
        View indicator = home.requireView().findViewById(R.id.indicator_view);
        assertTrue(indicator.getWidth() > 0 && indicator.getHeight() > 0);
    }

    /**
     * Maps each adapter row to its item type, keeping order, so a whole screen layout compares as
     * one list.
     */
    private static List<Integer> types(HomeFragment home) {
        List<Integer> types = new ArrayList<>();
        for (BaseAdapterBean item : home.getAdapter().getData()) types.add(item.getItemType());
        return types;
    }

    /** A backend that no longer takes tickets from this app version: no repair entry, and the entries say so. */
    @Test
    public void noRepairEntryWhenTheBackendTakesNoTickets() throws Exception {
        // seed is private in BackendServer, so reflection reaches the JSON the running backend
        // answers from; removing v2 changes its replies until it is added back.
        java.lang.reflect.Field seed = BackendServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        JsonArray versions = ((JsonObject) seed.get(TestSupport.backend())).getAsJsonArray("supported_versions");
        versions.remove(new JsonPrimitive("v2"));
        try {
            HomeFragment home = showHome();
            assertTrue(TestSupport.waitFor(5000, () -> home.getAdapter().getItemCount() > 0));
            // Without v2 the type-2 row is gone: three rows instead of four.
            assertEquals(List.of(0, 3, 1), types(home));
            // Opening the repair screen directly must be refused with a toast, and nextStarted
            // returning null within 300 ms shows no activity was started.
            EquipmentJumpUtil.openRepairApply();
            assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
            assertEquals(null, TestSupport.nextStarted(300));
        } finally {
            // Runs even when an assertion fails, so the removal never reaches later tests.
            versions.add("v2");
        }
    }

    @Subscribe
    public void onEvent(EditEquipmentEvent e) {
        edits.add(e);
    }

    /** Long press: edit mode (the tiles show their check boxes); a tap selects the device for the bar, a second tap deselects; a change ends edit mode. */
    @Test
    public void longPressEntersEditModeAndTapsSelect() {
        // Registered before the fragment is shown, so the events posted from entering edit mode
        // onward are all caught.
        EventBus.getDefault().register(this);
        HomeFragment home = showHome();
        assertTrue(TestSupport.waitFor(5000, () -> home.getAdapter().getItemCount() > 0));
        Ui.layout(home.requireActivity());
        RecyclerView grid = home.requireView().findViewById(R.id.rv_equipment);
        // A long press on the first grid tile turns the adapter's selectable flag on.
        grid.getChildAt(0).performLongClick();
        // The condition never holds; the call only lets 100 ms of looper time pass for the long
        // press to be handled.
        Ui.waitFor(100, () -> false);
        assertTrue(home.getAdapter().selectable);
        // Laid out again so the tiles are rebound and show their check boxes.
        Ui.layout(home.requireActivity());
        View tile = grid.getChildAt(0);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.iv_select).getVisibility());
        Ui.tap(tile);
        // Child 0 is fetched again after the first tap; Ui.tap spaces the two taps so the second
        // is not dropped as a double tap.
        Ui.tap(grid.getChildAt(0));
        assertEquals(3, edits.size());
        // Expected sequence: false, then true carrying the device's name, location and id after
        // the first tap, then false after the second tap deselects.
        assertEquals(List.of(false, true, false), List.of(edits.get(0).isEnable(), edits.get(1).isEnable(), edits.get(2).isEnable()));
        assertEquals("Washer", edits.get(1).getName());
        assertEquals("Laundry room", edits.get(1).getLocation());
        assertTrue(!edits.get(1).getDeviceId().isEmpty());
        // A ChangeEquipmentEvent ends edit mode; the checks read the fourth event and the flag
        // straight after the post, without waiting.
        EventBus.getDefault().post(new ChangeEquipmentEvent());
        assertEquals(EditEquipmentEvent.EDIT_FINISH, edits.get(3).getStatus());
        assertTrue(!home.getAdapter().selectable);
        EventBus.getDefault().unregister(this);
    }

    /** The main screen's first page as its pager makes it: by route, shown, then made visible. */
    static HomeFragment showHome() {
        HomeFragment home = (HomeFragment) ARouter.getInstance().build("/equipment/fragment/main").navigation();
        // A bare FragmentActivity, fully set up, hosts the fragment in place of the main screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches synchronously, so requireView works as soon as this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Set after the fragment is attached, the order a pager uses for its current page.
        home.setUserVisibleHint(true);
        return home;
    }
}
