package my.renberia.order;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import my.renberia.app.TestSupport;

/** The order notification fragments: each shows its status layout's failure state, which is all their code shows. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
    }

    @Test
    public void bothShowTheirFailureState() {
        for (String path : new String[]{"/order/fragment/all_notification", "/order/fragment/order_notification"}) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
            fragment.setUserVisibleHint(true);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            assertTrue(path, Orders.until(2000, () -> Orders.texts(fragment.getView()).contains("Loading failed, tap to retry")));
        }
    }
}
