/*
 * Checks the my tab, account security and settings against an account that is registered and
 * logged in. setUp clears state, registers a new phone on the backend and logs in through
 * LoginRepository, blocking until the reply, so each test starts with a session. The my tab is
 * hosted in a bare AppCompatActivity through its ARouter route. The logout test subscribes this
 * object to EventBus so onEvent can catch the LoginEvent that logging out posts.
 */
package my.renberia.user;

import static my.renberia.app.TestSupport.nextStarted;
import static my.renberia.app.TestSupport.started;
import static my.renberia.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.base.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import my.renberia.app.TestSupport;
import my.renberia.user.model.repository.LoginRepository;
import my.renberia.user.module.activity.account.security.AccountSecurityActivity;
import my.renberia.user.module.activity.account.settings.SettingsActivity;

/** The my tab, account security and settings, logged in through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private BackendServer server;
    private String phone;
    /**
     * Last LoginEvent delivered to onEvent. It stays null unless this object is registered on the
     * bus when an event is posted.
     */
    private LoginEvent loginEvent;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        server = TestSupport.backend();
        phone = AccountTest.newPhone();
        AccountTest.register(server, phone, "secret1");
        new LoginRepository(RuntimeEnvironment.getApplication()).login(phone, "secret1").blockingFirst();
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        loginEvent = event;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myTabShowsTheProfileAndOpensAccountSecurity() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // ARouter builds the fragment from its route path; the cast expects that route to yield a
        // Fragment.
        Fragment my = (Fragment) ARouter.getInstance().build("/user/fragment/my").navigation();
        // commitNow adds the fragment synchronously, so its views exist before the following lines
        // look them up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        my.setUserVisibleHint(true);
        assertTrue(waitFor(5000, () -> "Tester".equals(text(host, R.id.tv_name))));
        host.findViewById(R.id.tv_security).performClick();
        assertTrue(started(nextStarted(3000), AccountSecurityActivity.class));
    }

    @Test
    public void accountSecurityShowsThePhone() {
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // Here the full phone number is expected, unstarred.
        assertTrue(waitFor(5000, () -> phone.equals(text(security, R.id.tv_phone))));
    }

    @Test
    public void settingsLogsOutAfterTheConfirmation() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Registered only around the clicks and unregistered in finally, so a failure cannot leave
        // this object on the default bus.
        EventBus.getDefault().register(this);
        try {
            settings.findViewById(R.id.tv_exit_login).performClick();
            // A 300 ms pause for the confirmation dialog; the condition never holds.
            waitFor(300, () -> false);
            // The confirm button is looked up through the activity's decor view.
            settings.getWindow().getDecorView().findViewById(R.id.tv_positive).performClick();
            waitFor(300, () -> false);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // After the confirmation, logging out posts a LoginEvent of type 0, shows the success
        // toast and finishes the screen.
        assertEquals(0, loginEvent.type);
        assertEquals(settings.getString(R.string.user_exit_login_success), ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
    }
}
