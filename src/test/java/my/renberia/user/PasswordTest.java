/*
 * Drives the forgot-password, change-password and change-phone flows under Robolectric against the
 * BackendServer returned by TestSupport.backend. Each flow registers a phone, then moves from
 * screen to screen: it takes the Intent the previous screen started and builds the next activity
 * from it with open. Verification codes are read back from the server with code, so each flow goes
 * through the backend's request path. Other test classes import the static helpers text, open,
 * clickAgain, toastIs and submitPasswords. The countdown test swaps RxJava's computation scheduler
 * for a TestScheduler and resets it in finally.
 */
package my.renberia.user;

import static my.renberia.app.TestSupport.nextStarted;
import static my.renberia.app.TestSupport.started;
import static my.renberia.app.TestSupport.waitFor;
import static my.renberia.user.AccountTest.click;
import static my.renberia.user.AccountTest.code;
import static my.renberia.user.AccountTest.newPhone;
import static my.renberia.user.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.widget.TextView;

import com.component.base.sp.SystemSp;
import com.component.base.util.click.CustomClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import my.renberia.app.TestSupport;
import my.renberia.app.module.activity.main.MainActivity;
import my.renberia.app.module.activity.splash.SplashActivity;
import my.renberia.user.model.repository.LoginRepository;
import my.renberia.user.module.activity.account.change.ChangePhoneNumberActivity;
import my.renberia.user.module.activity.account.code.GetCodeActivity;
import my.renberia.user.module.activity.account.pass.ChangePassActivity;
import my.renberia.user.module.activity.account.pass.HandlePassActivity;
import my.renberia.user.module.activity.account.security.AccountSecurityActivity;
import my.renberia.user.module.activity.login.LoginActivity;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Forgot and change password, change phone, and the rules of the code and password steps. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * Server for the current test; the tests pass it to AccountTest.register and code and search
     * its request log.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        server = TestSupport.backend();
    }

    /**
     * Reads a view's text by id. It throws ClassCastException if the view is not a TextView, and
     * NullPointerException if the id is not in the activity's layout.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * First asserts that the intent targets the wanted class, with both named in the failure
     * message. It then builds that class from the same intent so its extras reach onCreate;
     * setup() takes it through create, start, resume and visible.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertTrue(intent + " opens " + type.getSimpleName(), started(intent, type));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks after the debounce of CustomClickListener, so that a second click counts. */
    static void clickAgain(Activity activity, int id) {
        // The condition never holds, so this call only lets time pass, 50 ms more than
        // MIN_INTERVAL.
        waitFor(CustomClickListener.MIN_INTERVAL + 50, () -> false);
        click(activity, id);
    }

    static void toastIs(String expected) {
        // Polls for up to 5 s and compares only the most recent toast, so a matching toast that
        // another one has replaced fails the check.
        assertTrue(expected + " but " + ShadowToast.getTextOfLatestToast(), waitFor(5000, () -> expected.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Types the two passwords on ChangePass and submits. */
    static void submitPasswords(ChangePassActivity pass, String one, String two) {
        type(pass, R.id.et_pass, one);
        type(pass, R.id.et_confirm_pass, two);
        // Uses clickAgain, not click, because callers submit several times in a row on the same
        // button.
        clickAgain(pass, R.id.tv_submit);
    }

    /**
     * Forgot path. With first open cleared, Splash leads to Login. HandlePass gets type 0 and
     * shows the forgot title, and GetCode and ChangePass get from 1. Once the new password is set,
     * the three password screens finish and Login stays open, so logging in there with the new
     * password reaches MainActivity.
     */
    @Test
    public void forgotPasswordFromTheStartThenLogInWithTheNewOne() {
        String phone = newPhone();
        AccountTest.register(server, phone, "secret1");
        SystemSp.getInstance().setFirstOpen(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = open(LoginActivity.class, nextStarted(3000));
        click(login, R.id.tv_forget_pass);
        Intent toHandle = nextStarted(3000);
        assertEquals(0, toHandle.getIntExtra("type", -1));
        HandlePassActivity handle = open(HandlePassActivity.class, toHandle);
        assertEquals(login.getString(R.string.user_forget_the_password), text(handle, R.id.tv_one));
        type(handle, R.id.et_phone, phone);
        click(handle, R.id.tv_get_code);
        Intent toCode = nextStarted(5000);
        assertEquals(1, toCode.getIntExtra("from", -1));
        GetCodeActivity getCode = open(GetCodeActivity.class, toCode);
        assertEquals(login.getString(R.string.middle_submit), text(getCode, R.id.tv_login));
        type(getCode, R.id.et_code, code(server, phone));
        click(getCode, R.id.tv_login);
        Intent toPass = nextStarted(5000);
        assertEquals(1, toPass.getIntExtra("from", -1));
        ChangePassActivity pass = open(ChangePassActivity.class, toPass);
        submitPasswords(pass, "newpass9", "newpass9");
        // Polls because the screens close only after the backend has answered the submit.
        assertTrue(waitFor(5000, () -> pass.isFinishing() && handle.isFinishing()));
        assertTrue(getCode.isFinishing());
        assertFalse(login.isFinishing());
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pass, "newpass9");
        // The pause lets the debounce interval since the test's earlier clicks run out.
        clickAgain(login, R.id.tv_login);
        assertTrue(started(nextStarted(5000), MainActivity.class));
    }

    /**
     * Change path from a logged-in session. Logging in through LoginRepository first gives
     * AccountSecurity a user, and this flow is marked by type 1 and from 2. The last line logs in
     * with the new password and expects reply code 0.
     */
    @Test
    public void changePasswordWhenLoggedInFromAccountSecurity() {
        String phone = newPhone();
        AccountTest.register(server, phone, "secret1");
        new LoginRepository(RuntimeEnvironment.getApplication()).login(phone, "secret1").blockingFirst();
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        click(security, R.id.v_pass);
        Intent toHandle = nextStarted(3000);
        assertEquals(1, toHandle.getIntExtra("type", -1));
        HandlePassActivity handle = open(HandlePassActivity.class, toHandle);
        assertEquals(security.getString(R.string.user_change_pass), text(handle, R.id.tv_one));
        type(handle, R.id.et_phone, phone);
        click(handle, R.id.tv_get_code);
        Intent toCode = nextStarted(5000);
        assertEquals(2, toCode.getIntExtra("from", -1));
        GetCodeActivity getCode = open(GetCodeActivity.class, toCode);
        type(getCode, R.id.et_code, code(server, phone));
        click(getCode, R.id.tv_login);
        Intent toPass = nextStarted(5000);
        assertEquals(2, toPass.getIntExtra("from", -1));
        ChangePassActivity pass = open(ChangePassActivity.class, toPass);
        submitPasswords(pass, "changed7", "changed7");
        assertTrue(waitFor(5000, () -> pass.isFinishing() && handle.isFinishing()));
        // The screen that started the flow must survive the chain closing.
        assertFalse(security.isFinishing());
        assertEquals(0, new LoginRepository(RuntimeEnvironment.getApplication()).login(phone, "changed7").blockingFirst().getCode());
    }

    /**
     * Phone change. An empty field and a five-digit number are each rejected with a toast. A valid
     * new number opens GetCode with from 3, and confirming the code closes both screens while
     * AccountSecurity shows the new number starred.
     */
    @Test
    public void changePhoneNumberChecksTheInputThenShowsTheNewStarredPhone() throws Exception {
        String phone = newPhone(), newPhone = newPhone();
        TestSupport.register(phone);
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        click(security, R.id.v_phone);
        ChangePhoneNumberActivity change = open(ChangePhoneNumberActivity.class, nextStarted(3000));
        type(change, R.id.et_phone, "");
        click(change, R.id.tv_get_code);
        toastIs(change.getString(R.string.middle_please_input_null_tips));
        type(change, R.id.et_phone, "12345");
        // Each retry on the same button uses clickAgain so the debounce does not swallow it.
        clickAgain(change, R.id.tv_get_code);
        toastIs("The phone number needs at least 6 digits");
        type(change, R.id.et_phone, newPhone);
        clickAgain(change, R.id.tv_get_code);
        Intent toCode = nextStarted(5000);
        assertEquals(3, toCode.getIntExtra("from", -1));
        GetCodeActivity getCode = open(GetCodeActivity.class, toCode);
        type(getCode, R.id.et_code, code(server, newPhone));
        click(getCode, R.id.tv_login);
        // Keeps the first three and last two digits and stars the rest. For 60123456789 (11
        // digits) this gives 601******89, with 11 - 5 = 6 stars.
        String starred = newPhone.substring(0, 3) + "*".repeat(newPhone.length() - 5) + newPhone.substring(newPhone.length() - 2);
        assertTrue(waitFor(5000, () -> starred.equals(text(security, R.id.tv_phone))));
        assertTrue(getCode.isFinishing() && change.isFinishing());
        assertFalse(security.isFinishing());
    }

    /**
     * Each case gets one check further than the one before, so the toasts come from the checks in
     * order: empty password, short password, missing confirmation, short confirmation, then a
     * confirmation differing in its last letter.
     */
    @Test
    public void changePassChecksEachInputInTurn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePassActivity.class).putExtra("from", 1);
        ChangePassActivity pass = Robolectric.buildActivity(ChangePassActivity.class, intent).setup().get();
        // Each row holds the password, the confirmation and the name of the string resource the
        // toast must show; getIdentifier turns that name into its id.
        String[][] cases = {{"", "", "user_enter_password"}, {"abc", "", "user_pass_tips_one"}, {"abcdef", "", "user_enter_confirm_pass"},
                {"abcdef", "abc", "user_pass_tips_two"}, {"abcdef", "abcdeg", "user_pass_two_no_tips"}};
        for (String[] c : cases) {
            submitPasswords(pass, c[0], c[1]);
            toastIs(pass.getString(pass.getResources().getIdentifier(c[2], "string", pass.getPackageName())));
        }
        // No case is valid, so the screen must still be open.
        assertFalse(pass.isFinishing());
    }

    @Test
    public void getCodeCountsDownSixtySecondsAndResends() {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler RxJava 1 asks for becomes this clock, so countdown timers
        // move only when tick advances it.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        try {
            String phone = newPhone();
            AccountTest.register(server, phone, "secret1");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetCodeActivity.class)
                    .putExtra("from", 1).putExtra("phoneNumber", phone).putExtra("code", "+60");
            GetCodeActivity getCode = Robolectric.buildActivity(GetCodeActivity.class, intent).setup().get();
            String resend = getCode.getString(R.string.user_resend_code);
            // Trace: 1 s in, the label shows (60); after 58 more seconds (59 s) it shows (2);
            // after the 60th second the plain label returns and the button is enabled.
            tick(clock, 1);
            assertEquals(resend + "(60)", text(getCode, R.id.tv_get_code));
            assertFalse(getCode.findViewById(R.id.tv_get_code).isEnabled());
            tick(clock, 58);
            assertEquals(resend + "(2)", text(getCode, R.id.tv_get_code));
            assertFalse(getCode.findViewById(R.id.tv_get_code).isEnabled());
            tick(clock, 1);
            assertEquals(resend, text(getCode, R.id.tv_get_code));
            assertTrue(getCode.findViewById(R.id.tv_get_code).isEnabled());
            // Log size before the click, so that only entries added by the resend are searched.
            int sent = server.getLog().size();
            getCode.findViewById(R.id.tv_get_code).performClick();
            assertTrue(waitFor(5000, () -> server.getLog().subList(sent, server.getLog().size()).stream().anyMatch(l -> l.contains("code") && l.contains(phone))));
            tick(clock, 1);
            // A successful resend restarts the count at 60.
            assertEquals(resend + "(60)", text(getCode, R.id.tv_get_code));

            // A resend that fails (no account for this phone) after the count has begun leaves the button usable.
            intent.putExtra("phoneNumber", newPhone());
            // The same intent now carries an unregistered number, and the new screen starts its
            // own count when built.
            GetCodeActivity unknown = Robolectric.buildActivity(GetCodeActivity.class, intent).setup().get();
            // Sixty seconds run out that first count so the button can be clicked.
            tick(clock, 60);
            unknown.findViewById(R.id.tv_get_code).performClick();
            // Zero seconds only drains the main looper, so the click's work is posted before the
            // clock moves.
            tick(clock, 0);
            tick(clock, 1);
            toastIs("No account uses this phone number");
            assertEquals(resend, text(unknown, R.id.tv_get_code));
            assertTrue(unknown.findViewById(R.id.tv_get_code).isEnabled());
        } finally {
            // Restores RxJava's schedulers even when an assertion fails, so later tests do not run
            // on this frozen clock.
            RxJavaHooks.reset();
        }
    }

    /**
     * Idles the main looper once. Then, for each second, it advances the clock by one second and
     * idles again, so each countdown emission and the view update it posts land before the next
     * second.
     */
    private static void tick(TestScheduler clock, int seconds) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
