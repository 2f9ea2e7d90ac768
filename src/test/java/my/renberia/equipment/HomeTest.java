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

import java.util.ArrayList;
import java.util.List;

import my.renberia.app.TestSupport;
import my.renberia.equipment.model.bean.home.MyEquipmentBean;
import my.renberia.equipment.module.fragment.home.HomeFragment;

/** The home tab as the main screen's first page, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        Session.start();
    }

    @Test
    public void homeTabShowsBannersDevicesRepairEntryAndActivity() {
        HomeFragment home = showHome();
        assertTrue(TestSupport.waitFor(5000, () -> home.getAdapter().getItemCount() > 0));
        List<Integer> types = new ArrayList<>();
        for (BaseAdapterBean item : home.getAdapter().getData()) types.add(item.getItemType());
        assertEquals(List.of(0, 3, 2, 1), types);
        assertEquals("Washer", ((MyEquipmentBean) home.getAdapter().getData().get(1)).getList().get(0).getDevice_name());
    }

    /** The main screen's first page as its pager makes it: by route, shown, then made visible. */
    static HomeFragment showHome() {
        HomeFragment home = (HomeFragment) ARouter.getInstance().build("/equipment/fragment/main").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        home.setUserVisibleHint(true);
        return home;
    }
}
