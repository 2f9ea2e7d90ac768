/*
 * Drives the app's launch path under Robolectric. Each test resets the process-wide stores and the
 * local BackendServer through TestSupport, then builds SplashActivity or GuideActivity and checks
 * what the application's shadow records as the next started activity, which toast appears, or
 * whether the screen finishes. The SystemSp first-open flag separates a first launch from later
 * ones, and the stored token separates a logged-in start from a logged-out one. Waiting runs the
 * main looper, so splash work posted with a delay still runs within the milliseconds given.
 */
package my.renberia.app;

import static my.renberia.app.TestSupport.nextStarted;
import static my.renberia.app.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.component.base.sp.SystemSp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import my.renberia.app.module.activity.guide.GuideActivity;
import my.renberia.app.module.activity.main.MainActivity;
import my.renberia.app.module.activity.splash.SplashActivity;

/** The start: splash → guide on a first open, then main or login; the guide's pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Must come first: it nulls and re-creates the SystemSp and UserSharePreference singletons
        // on this test's Application, so any SystemSp call made before it would reach the previous
        // test's store.
        TestSupport.freshStart();
        // The server starts once per JVM, but NetConstants is pointed at its base URL again on
        // every test.
        TestSupport.backend();
    }

    @Test
    public void firstOpenShowsTheGuide() {
        // Freshly created stores report a first open, so this also checks that freshStart left
        // nothing over from an earlier test.
        assertTrue(SystemSp.getInstance().getFirstOpen());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // nextStarted polls for up to 3000 ms of looper time, so any splash delay has to fit
        // inside that window.
        assertTrue(started(nextStarted(3000), GuideActivity.class));
        // The flag is expected to be cleared once the guide is chosen, so a second launch would
        // skip the guide.
        assertFalse(SystemSp.getInstance().getFirstOpen());
    }

    @Test
    public void laterOpenLoggedInGoesToMainWithTheLaunchExtras() {
        // Clearing the flag sends the splash down the returning-user branch instead of the guide.
        SystemSp.getInstance().setFirstOpen(false);
        TestSupport.login("token-1", "user-1");
        // This extra must reach MainActivity unchanged, as the assertion on "action" below checks.
        Intent launch = new Intent().putExtra("action", "jumpWebPage");
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = nextStarted(3000);
        assertTrue(started(next, MainActivity.class));
        assertEquals("jumpWebPage", next.getStringExtra("action"));
    }

    @Test
    public void laterOpenLoggedOutAsksForTheLogin() {
        SystemSp.getInstance().setFirstOpen(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The result of waitFor is ignored; if no toast came, the assertEquals below fails on a
        // null text.
        TestSupport.waitFor(500, () -> ShadowToast.getLatestToast() != null);
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());
        // started returns false for a null intent, so this also passes when nothing at all starts
        // within the 500 ms.
        assertFalse(started(nextStarted(500), MainActivity.class));
    }

    @Test
    public void twoBackPressesWithinTwoSecondsLeaveTheSplash() {
        SystemSp.getInstance().setFirstOpen(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One KeyEvent instance is reused for both presses.
        android.view.KeyEvent back = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK);
        splash.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, back);
        assertFalse(splash.isFinishing());
        // The text is compared literally. waitFor returns as soon as it matches, so the second
        // press comes well inside the two-second window.
        assertTrue(TestSupport.waitFor(500, () -> "再按一次退出程序".equals(ShadowToast.getTextOfLatestToast())));
        splash.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, back);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guideShowsThreePagesAndEntersMainFromTheLast() {
        TestSupport.login("token-1", "user-1");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager_guide);
        assertEquals(3, pager.getAdapter().getCount());
        // Goes to index 2, the last of the three pages, without a smooth scroll.
        pager.setCurrentItem(2, false);
        // The condition never holds, so this only runs the looper for 200 ms and lets the pager
        // lay out the new page.
        TestSupport.waitFor(200, () -> false);
        // The last child the pager holds is taken to be the page that is now shown.
        View into = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.tv_into);
        assertEquals(View.VISIBLE, into.getVisibility());
        // The login at the top of this test is what leads this click to MainActivity.
        into.performClick();
        assertTrue(started(nextStarted(3000), MainActivity.class));
    }
}
