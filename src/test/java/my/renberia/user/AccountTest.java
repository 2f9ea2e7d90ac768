/*
 * Runs the login, wrong-password and SMS-register paths from real screens against the backend. A
 * fresh start happens before each test. Phone numbers come from a clock-and-counter helper, and
 * SMS codes are read back from the server log. The register helper creates an account through the
 * repositories, without any screen, so the login tests have a password to use. Other test classes
 * reuse the static helpers. Screen changes are followed by taking the next started intent and
 * building that activity from it by hand.
 */
package my.renberia.user;

import static my.renberia.app.TestSupport.nextStarted;
import static my.renberia.app.TestSupport.started;
import static my.renberia.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.component.base.sp.SystemSp;
import com.component.base.sp.UserInfo;
import com.component.base.util.click.CustomClickListener;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import my.renberia.app.TestSupport;
import my.renberia.app.module.activity.main.MainActivity;
import my.renberia.app.module.activity.splash.SplashActivity;
import my.renberia.middle.utils.common.UserUtil;
import my.renberia.user.model.bean.login.LoginBean;
import my.renberia.user.model.repository.LoginRepository;
import my.renberia.user.model.repository.UserRepository;
import my.renberia.user.module.activity.account.code.GetCodeActivity;
import my.renberia.user.module.activity.account.info.FinishInfoActivity;
import my.renberia.user.module.activity.login.LoginActivity;
import my.renberia.user.module.activity.register.RegisterActivity;

/** The account jobs from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A counter shared by every call in the test run, so two numbers made in the same clock slice
     * still differ.
     */
    private static int phones = 0;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        server = TestSupport.backend();
    }

    /** A phone number no other test uses. */
    static String newPhone() {
        // The clock part ranges from 0 to 99999, so lengths vary; for example, a clock remainder
        // of 12345 with counter 0 gives "6012123450".
        return "6012" + (System.nanoTime() % 100000) + (phones++);
    }

    /** The last code the server sent to this phone (or mail), read from its log. */
    static String code(BackendServer server, String to) {
        List<String> log = server.getLog();
        // Scanning runs from the end so the newest code wins. Pattern.quote makes characters such
        // as '+' in the target match literally.
        for (int i = log.size() - 1; i >= 0; i--) {
            Matcher m = Pattern.compile("code (\\d+) sent to .*" + Pattern.quote(to)).matcher(log.get(i));
            if (m.find()) return m.group(1);
        }
        throw new AssertionError("no code sent to " + to);
    }

    /** An account with a password, made through the app's register calls. */
    static void register(BackendServer server, String phone, String password) {
        LoginRepository login = new LoginRepository(RuntimeEnvironment.getApplication());
        // The SMS must succeed with code 0 before a code exists in the log to read.
        assertEquals(0, login.sendSms(phone, "+60").blockingFirst().getCode());
        LoginBean bean = login.smsLogin(phone, "+60", code(server, phone)).blockingFirst().getData();
        // The user id and token from the SMS login let improveInfo set the nickname and password
        // without any screen.
        new UserRepository(RuntimeEnvironment.getApplication()).improveInfo("", "Tester", password, bean.getUser_id(), bean.getToken()).blockingFirst();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        // The result of the wait is ignored, so the click happens even if the view is still
        // disabled after one second.
        waitFor(1000, () -> activity.findViewById(id).isEnabled());
        activity.findViewById(id).performClick();
    }

    /** Logs in through the app's own login screen, reached from the start while logged out. */
    static void logInFromTheStart(BackendServer server, String phone, String password) {
        // The first-open flag is cleared, and the test then expects the splash screen to start the
        // login screen.
        SystemSp.getInstance().setFirstOpen(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent toLogin = nextStarted(3000);
        assertTrue(started(toLogin, LoginActivity.class));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pass, password);
        click(login, R.id.tv_login);
        // The main screen is started only after the login call returns, so this wait covers the
        // network round trip.
        assertTrue(started(nextStarted(5000), MainActivity.class));
    }

    @Test
    public void logInStoresTheSession() {
        String phone = newPhone();
        register(server, phone, "secret1");
        logInFromTheStart(server, phone, "secret1");
        assertTrue(UserUtil.isLoggedIn());
        // The session must include the IM login as well as the user token.
        assertTrue(UserUtil.isImReady());
        assertEquals(phone, com.component.base.sp.UserSharePreference.getInstance().getUserPhone());
        assertTrue(UserUtil.checkLogin());
    }

    @Test
    public void wrongPasswordToastsAndStoresNothing() {
        String phone = newPhone();
        register(server, phone, "secret1");
        // The first-open flag is cleared here too, although this login screen is built directly.
        SystemSp.getInstance().setFirstOpen(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pass, "wrong-1");
        click(login, R.id.tv_login);
        assertTrue(waitFor(5000, () -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast())));
        // After a wrong password, neither check may report a stored session.
        assertFalse(UserUtil.isLoggedIn());
        assertFalse(UserUtil.checkLogin());
    }

    @Test
    public void registerWithSmsCodeThenFinishInfoLogsInAndOpensTheSignOnPage() {
        String phone = newPhone();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals("+60", ((TextView) register.findViewById(R.id.tv_code)).getText().toString());
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_get_code);
        Intent toCode = nextStarted(5000);
        assertTrue(started(toCode, GetCodeActivity.class));
        // A "from" extra of 0 marks the code screen as reached from registering; -1 would mean the
        // extra is missing.
        assertEquals(0, toCode.getIntExtra("from", -1));

        GetCodeActivity getCode = Robolectric.buildActivity(GetCodeActivity.class, toCode).setup().get();
        type(getCode, R.id.et_code, code(server, phone));
        click(getCode, R.id.tv_login);
        Intent toInfo = nextStarted(5000);
        assertTrue(started(toInfo, FinishInfoActivity.class));
        // Entering the code alone does not log in; the session is stored only after the info is
        // finished.
        assertFalse(UserUtil.isLoggedIn());

        FinishInfoActivity info = Robolectric.buildActivity(FinishInfoActivity.class, toInfo).setup().get();
        type(info, R.id.et_nickname, "Newcomer");
        type(info, R.id.et_pass, "secret2");
        type(info, R.id.et_confirm_pass, "secret3");
        click(info, R.id.tv_register);
        String differ = info.getString(R.string.user_pass_two_no_tips);
        assertTrue(waitFor(1000, () -> differ.equals(ShadowToast.getTextOfLatestToast())));
        // The condition is always false, so this just waits out the click guard's minimum
        // interval; without it the second register tap could be ignored.
        waitFor(CustomClickListener.MIN_INTERVAL, () -> false);
        type(info, R.id.et_confirm_pass, "secret2");
        click(info, R.id.tv_register);
        Intent toSso = nextStarted(8000);
        // Finishing the info opens a web page whose URL is the SSO sign-on page.
        assertTrue(toSso.getStringExtra("mUrl").contains("/presto/sso/page/"));
        assertTrue(UserUtil.isLoggedIn());
        assertEquals("Newcomer", UserInfo.getInstance().getNickname());
    }
}
