/*
 * Opens the web screens the way the app routes to them, through H5JumpUtil, JumpToUtil, ARouter
 * and a notification URI. Each test takes the intent that the application's shadow records and
 * then builds the activity from that intent with Robolectric, because a started activity is
 * recorded but not launched. It then checks the title, the URL the WebView last loaded, back
 * handling, or route extras. Every URL is a page served by the local BackendServer. The shop test
 * instead hosts a routed fragment in a bare FragmentActivity and waits for the fragment to add its
 * own WebView.
 */
package my.renberia.app;

import static my.renberia.app.TestSupport.nextStarted;
import static my.renberia.app.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import my.renberia.app.utils.JumpToUtil;
import my.renberia.app.utils.push.NotificationDefaultActivity;
import my.renberia.middle.module.activity.h5.AgentWebActivity;
import my.renberia.middle.module.activity.h5.H5Activity;
import my.renberia.middle.utils.jump.H5JumpUtil;

/** The web screens with their route extras, the deep jump to a web page, and the shop tab. */
@RunWith(RobolectricTestRunner.class)
public class WebAndJumpTest {
    /**
     * Set in each setUp by appending the policy path straight onto the base URL, so that URL has
     * to end in a slash.
     */
    private String pageUrl;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        // backend() also re-points NetConstants, so this URL shares its host with the one the app
        // itself calls.
        pageUrl = TestSupport.backend().getBaseUrl() + "api/app/v1/privacy/policy";
    }

    /**
     * Depth-first, in child order; returns the first WebView met, or null if the tree has none.
     * Some screens nest their WebView inside a container with no id of its own.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // A view that is neither a WebView nor a ViewGroup falls through to null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void webScreensShowTheirTitleAndLoadTheirUrl() {
        // The last argument is the back status that a later test sets to 3; here it is 0.
        H5JumpUtil.openH5("Privacy", pageUrl, 0);
        Intent h5 = nextStarted(3000);
        assertTrue(started(h5, H5Activity.class));
        // The plain H5 screen exposes its WebView by id, so it can be read directly.
        H5Activity plain = Robolectric.buildActivity(H5Activity.class, h5).setup().get();
        assertEquals("Privacy", ((TextView) plain.findViewById(R.id.tv_title)).getText().toString());
        // The shadow reports the URL last passed to loadUrl.
        assertEquals(pageUrl, shadowOf((WebView) plain.findViewById(R.id.web_view)).getLastLoadedUrl());

        H5JumpUtil.openAgentH5("Terms", pageUrl, 1);
        Intent agent = nextStarted(3000);
        AgentWebActivity web = Robolectric.buildActivity(AgentWebActivity.class, agent).setup().get();
        assertEquals("Terms", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The agent screen's WebView sits somewhere inside ll_container, so it is found with
        // findWebView.
        assertEquals(pageUrl, shadowOf(findWebView(web.findViewById(R.id.ll_container))).getLastLoadedUrl());
        // With back status 1, a back press is expected to finish the screen.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void agentWebScreenWithBackStatus3CannotBeLeft() {
        // With status 3, the back arrow is expected to be invisible and a back press to be
        // ignored.
        H5JumpUtil.openAgentH5("Notice", pageUrl, 3);
        AgentWebActivity web = Robolectric.buildActivity(AgentWebActivity.class, nextStarted(3000)).setup().get();
        assertEquals(View.INVISIBLE, web.findViewById(R.id.iv_back).getVisibility());
        web.onBackPressed();
        assertTrue(!web.isFinishing());
    }

    @Test
    public void deepJumpOpensTheWebPageOnlyForAKnownActionWithData() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A known action without data is refused, and so is an unknown action with data; neither
        // call should start anything before the accepted call below.
        assertTrue(!JumpToUtil.INSTANCE.handleJump(activity, "jumpWebPage", null, null));
        assertTrue(!JumpToUtil.INSTANCE.handleJump(activity, "unknown", pageUrl, null));
        assertTrue(JumpToUtil.INSTANCE.handleJump(activity, "jumpWebPage", pageUrl, null));
        Intent next = nextStarted(3000);
        assertTrue(started(next, AgentWebActivity.class));
        // The URL travels as "mUrl"; the title "Notification" is not passed in but is expected
        // from the jump path itself.
        assertEquals(pageUrl, next.getStringExtra("mUrl"));
        assertEquals("Notification", next.getStringExtra("mTitle"));
    }

    @Test
    public void deepJumpOpensTheOrderDetailWithItsId() throws Exception {
        // Registers a new number on each run: "60" plus 100000000 to 999999998. For example,
        // Math.random() of 0.5 gives 100000000 + 449999999 = 549999999. This also gives the
        // session a token before the jump.
        TestSupport.register("60" + (100000000 + (int) (Math.random() * 899999999)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The boolean result is ignored here; the order id is expected as the "orderId" extra.
        JumpToUtil.INSTANCE.handleJump(activity, "jumpOrderDetail", "T-42", null);
        Intent next = nextStarted(3000);
        assertTrue(started(next, my.renberia.order.module.activity.detail.OrderDetailActivity.class));
        assertEquals("T-42", next.getStringExtra("orderId"));
    }

    @Test
    public void layoutOnlyCommonScreensOpenByTheirRoutes() {
        for (String path : new String[]{"/common/activity/country_code", "/common/activity/pic_select"}) {
            ARouter.getInstance().build(path).navigation();
            Intent next = nextStarted(3000);
            // The intent is used to build a plain FragmentActivity, so the check really rests on
            // the routed class name lying in the middle module's activity package.
            assertTrue(path, Robolectric.buildActivity(FragmentActivity.class, next).setup().get() != null
                    && next.getComponent().getClassName().startsWith("my.renberia.middle.module.activity"));
        }
    }

    @Test
    public void notificationClickJumpsByItsDataUriAndCloses() {
        // The page URL is URI-encoded so that its colon and slashes stay inside the one "data"
        // query value.
        Intent click = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("renberia://notification?action=jumpWebPage&data="
                + android.net.Uri.encode(pageUrl)));
        NotificationDefaultActivity screen = Robolectric.buildActivity(NotificationDefaultActivity.class, click).setup().get();
        // The screen is expected to finish during setup, after starting the jump.
        assertTrue(screen.isFinishing());
        assertEquals(pageUrl, nextStarted(3000).getStringExtra("mUrl"));
    }

    @Test
    public void shopTabLoadsTheShopLinkFromTheBackend() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // FragmentActivity has no layout of its own, so a FrameLayout with a generated id gives
        // the fragment a container.
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        // For a fragment route, navigation() returns the fragment instance instead of starting
        // anything.
        Fragment shop = (Fragment) ARouter.getInstance().build("/homemain/fragment/main/shop").navigation();
        // commitNow makes the fragment's view exist before requireView is called on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), shop).commitNow();
        ViewGroup container = shop.requireView().findViewById(R.id.view_container);
        // Up to 5 s, because the WebView is expected to appear only after the shop link arrives
        // from the backend.
        assertTrue(TestSupport.waitFor(5000, () -> findWebView(container) != null));
        // Only the scheme prefix is checked, not the exact link.
        assertTrue(shadowOf(findWebView(container)).getLastLoadedUrl().startsWith("http"));
    }
}
