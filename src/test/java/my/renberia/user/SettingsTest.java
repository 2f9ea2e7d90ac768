/*
 * Covers profile editing, settings, notification switches, email us, about and home. Each screen
 * is opened through UserJumpUtil or an ARouter path and built from the Intent it starts. setUp
 * registers a new phone and makes a UserRepository so tests can read back the profile the server
 * saved. Dialogs and pickers are driven by what they show: tapText clicks by label, texts checks
 * label order, find locates a view by class, and forResult picks out a started-for-result entry by
 * request code so the tests can feed its reply back with receiveResult. The class runs in
 * Robolectric's native graphics mode, which the avatar test uses to create and compress a bitmap.
 */
package my.renberia.user;

import static my.renberia.app.TestSupport.nextStarted;
import static my.renberia.app.TestSupport.started;
import static my.renberia.user.AccountTest.code;
import static my.renberia.user.AccountTest.newPhone;
import static my.renberia.user.AccountTest.type;
import static my.renberia.user.AddressDealerTest.dealers;
import static my.renberia.user.AddressDealerTest.pick;
import static my.renberia.user.AddressDealerTest.until;
import static my.renberia.user.PasswordTest.clickAgain;
import static my.renberia.user.PasswordTest.open;
import static my.renberia.user.PasswordTest.text;
import static my.renberia.user.PasswordTest.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.base.sp.SystemSp;
import com.component.base.sp.UserInfo;
import com.component.base.util.language.LanguageUtil;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import my.renberia.app.TestSupport;
import my.renberia.app.base.App;
import my.renberia.app.module.activity.main.MainActivity;
import my.renberia.middle.utils.jump.UserJumpUtil;
import my.renberia.user.module.activity.account.distributor.DistributorActivity;
import my.renberia.middle.widget.dialog.SelectDayBottomDialog;
import my.renberia.user.model.repository.UserRepository;
import my.renberia.user.module.activity.account.edit.EditMailActivity;
import my.renberia.user.module.activity.account.edit.EditUserInfoActivity;
import my.renberia.user.module.activity.account.settings.SettingsActivity;
import my.renberia.user.module.activity.account.settings.aboutme.AboutMeActivity;
import my.renberia.user.module.activity.account.settings.message.MessageNotificationActivity;
import my.renberia.user.module.activity.home.HomeActivity;
import my.renberia.user.module.activity.login.LoginActivity;
import my.renberia.user.module.activity.mail.PushMailActivity;
import my.renberia.user.module.activity.register.RegisterActivity;

/** Edit profile and mail, settings, notification switches, email us, about and home, by their routes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    private BackendServer server;
    /**
     * Repository built on the application, used to fetch the profile as the server stored it.
     */
    private UserRepository user;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        server = TestSupport.backend();
        TestSupport.register(newPhone());
        user = new UserRepository(RuntimeEnvironment.getApplication());
    }

    /** Taps the view that shows this text (or its nearest clickable parent), the decor laid out first. */
    static void tapText(Activity activity, String label) {
        View decor = activity.getWindow().getDecorView();
        // Measuring and laying out the decor at exactly 1080 by 1920 gives its views a size before
        // they are searched and clicked.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        List<View> found = new ArrayList<>();
        collect(decor, label, found);
        // When the label appears more than once, the match latest in tree order wins; an empty
        // list throws IndexOutOfBoundsException. From that view the walk climbs through parents to
        // the first one with a click listener.
        View view = found.get(found.size() - 1);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // A 300 ms pause for the click's effects; the condition never holds.
        until(300, () -> false);
    }

    private static void collect(View view, String label, List<View> found) {
        // Pre-order walk: a view is recorded before its children, so found keeps tree order.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) found.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), label, found);
    }

    private static void texts(View view, List<String> wanted, List<String> found) {
        // Same walk as collect, but it records the matching texts themselves, in tree order, so a
        // caller can check both presence and order.
        if (view instanceof TextView && wanted.contains(((TextView) view).getText().toString())) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), wanted, found);
    }

    private static void tapSpan(Activity activity, int id) {
        // Calls onClick of the first ClickableSpan over the whole text directly, since a
        // performClick on the TextView would not reach a span. It throws ClassCastException if the
        // text is not Spanned.
        TextView view = activity.findViewById(id);
        ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class)[0].onClick(view);
    }

    /** Verifies a mail through the edit mail screen: the code comes from the backend's log. */
    private EditMailActivity verifyMail(Intent intent, String mail) {
        // Submits three times. The first sends the mail, after which the field clears and iv_code
        // is selected for the code step. The second sends the code read from the server. Once the
        // button reads middle_complete, the third closes the screen. The finished activity is
        // returned so callers can take the result it set.
        EditMailActivity edit = open(EditMailActivity.class, intent);
        type(edit, R.id.et_content, mail);
        clickAgain(edit, R.id.tv_submit);
        assertTrue(until(5000, () -> text(edit, R.id.et_content).isEmpty() && edit.findViewById(R.id.iv_code).isSelected()));
        type(edit, R.id.et_content, code(server, mail));
        clickAgain(edit, R.id.tv_submit);
        assertTrue(until(5000, () -> edit.getString(R.string.middle_complete).equals(text(edit, R.id.tv_submit))));
        clickAgain(edit, R.id.tv_submit);
        assertTrue(edit.isFinishing());
        return edit;
    }

    /**
     * Picks an avatar from a generated 8 by 8 JPEG, chooses girl, confirms the birthday picker and
     * verifies a mail. It then saves and compares every field the server stored with what the
     * screen held.
     */
    @Test
    public void editProfileUploadsTheAvatarPicksGenderBirthdayAndMailThenSaves() throws Exception {
        UserJumpUtil.INSTANCE.openEditUserInfo();
        EditUserInfoActivity edit = open(EditUserInfoActivity.class, nextStarted(3000));
        assertTrue(until(5000, () -> text(edit, R.id.et_name).startsWith("User ")));
        ShadowActivity shadow = shadowOf(edit);
        // PictureSelector drops a start within 600 ms of the device's boot clock (a double tap guard).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        clickAgain(edit, R.id.v_user);
        tapText(edit, edit.getString(R.string.base_select_photo));
        // A real JPEG in the cache directory gives the upload a readable file.
        File file = new File(edit.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Answers the picker's start, request code 188, with a selection of that one file under
        // extra_result_media.
        shadow.receiveResult(forResult(shadow, 188).intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        // The avatar URL moves to an uploaded path once the upload succeeds.
        assertTrue(until(5000, () -> edit.getAvatarUrl().contains("/upload/")));

        type(edit, R.id.et_name, "Ann");
        clickAgain(edit, R.id.iv_gender);
        pick(edit, edit.getString(R.string.user_girl));
        assertEquals(edit.getString(R.string.user_girl), text(edit, R.id.tv_gender));
        clickAgain(edit, R.id.iv_birth);
        assertTrue(until(3000, () -> find(edit.getWindow().getDecorView(), SelectDayBottomDialog.class) != null));
        // tv_right in the day dialog confirms the date it currently shows.
        find(edit.getWindow().getDecorView(), SelectDayBottomDialog.class).findViewById(R.id.tv_right).performClick();
        String birthday = text(edit, R.id.tv_birth);
        // A four-digit year, then a month and day of one or two digits, joined by hyphens.
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}"));

        clickAgain(edit, R.id.iv_mail);
        // Request code 111 marks the start of the mail editor.
        ShadowActivity.IntentForResult toMail = forResult(shadow, 111);
        EditMailActivity mail = verifyMail(toMail.intent, "ann@example.com");
        // Hands the mail screen's result code and intent back to the profile screen, as a real
        // return would.
        shadow.receiveResult(toMail.intent, shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
        assertEquals("ann@example.com", text(edit, R.id.tv_mail));

        clickAgain(edit, R.id.tv_right);
        assertTrue(until(5000, edit::isFinishing));
        UserInfo saved = user.getUserInfo().blockingFirst().getData();
        // Joined with bars so one assertion shows all five fields; girl is stored here as sex 0.
        assertEquals("Ann|0|" + birthday + "|ann@example.com|" + edit.getAvatarUrl(),
                String.join("|", saved.getNickname(), "" + saved.getSex(), saved.getBirthday(), saved.getEmail(), saved.getAvatar()));
        // The local UserInfo singleton is updated as well as the server.
        assertEquals("Ann", UserInfo.getInstance().getNickname());
    }

    /**
     * A save that changes only the nickname must succeed while birthday and mail are still unset.
     */
    @Test
    public void editProfileSavesANicknameAloneWhileBirthdayAndMailAreUnset() {
        UserJumpUtil.INSTANCE.openEditUserInfo();
        EditUserInfoActivity edit = open(EditUserInfoActivity.class, nextStarted(3000));
        assertTrue(until(5000, () -> text(edit, R.id.et_name).startsWith("User ")));
        type(edit, R.id.et_name, "Bo");
        clickAgain(edit, R.id.tv_right);
        assertTrue(until(5000, edit::isFinishing));
        assertEquals("Bo", user.getUserInfo().blockingFirst().getData().getNickname());
    }

    /** The screen's latest start for this result code (the list also holds earlier plain starts). */
    private static ShadowActivity.IntentForResult forResult(ShadowActivity shadow, int requestCode) {
        // One-element array so the lambda can keep the entry it polled last.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult removes each entry it returns. Polling therefore
        // consumes earlier starts with other codes until it reaches one with the wanted code.
        until(3000, () -> (next[0] = shadow.getNextStartedActivityForResult()) != null && next[0].requestCode == requestCode);
        return next[0];
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search returning the first view of the class, or null when the tree holds
        // none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Settings starts in English and opens the bind page, whose URL carries an sso page path. The
     * test then switches to Chinese and back. Each switch restarts MainActivity with
     * FLAG_ACTIVITY_CLEAR_TASK, stores the language and changes the application's strings, and the
     * reopened settings show them.
     */
    @Test
    public void settingsOpensTheBindPageAndSwitchesTheLanguage() {
        UserJumpUtil.INSTANCE.openSettings();
        SettingsActivity settings = open(SettingsActivity.class, nextStarted(3000));
        assertEquals("English", text(settings, R.id.tv_switch));
        clickAgain(settings, R.id.v_bind_presto);
        Intent bind = nextStarted(5000);
        assertTrue(bind.getStringExtra("mUrl").contains("/presto/sso/page/"));
        try {
            clickAgain(settings, R.id.v_switch);
            tapText(settings, "中文");
            Intent main = nextStarted(3000);
            assertTrue(started(main, MainActivity.class));
            // Checks only that the clear-task bit is set; other flags may be set too.
            assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertEquals("zh", SystemSp.getInstance().getAppLanguage());
            assertEquals("设置", RuntimeEnvironment.getApplication().getString(R.string.user_settings));
            UserJumpUtil.INSTANCE.openSettings();
            SettingsActivity chinese = open(SettingsActivity.class, nextStarted(3000));
            assertEquals(List.of("中文", "设置", "退出登录"), List.of(text(chinese, R.id.tv_switch), text(chinese, R.id.tv_title), text(chinese, R.id.tv_exit_login)));
            clickAgain(chinese, R.id.v_switch);
            tapText(chinese, "English");
            assertTrue(started(nextStarted(3000), MainActivity.class));
            UserJumpUtil.INSTANCE.openSettings();
            SettingsActivity english = open(SettingsActivity.class, nextStarted(3000));
            assertEquals(List.of("English", "Settings", "Log out"), List.of(text(english, R.id.tv_switch), text(english, R.id.tv_title), text(english, R.id.tv_exit_login)));
        } finally {
            // Restores English even when an assertion fails, so later tests see English strings.
            LanguageUtil.changeLanguage(settings, "en");
        }
    }

    /** The language stored before the app starts reaches the presenters' texts, from the application's context. */
    @Test
    public void theStoredLanguageTakesTheApplicationsTextsAtTheStart() {
        // Each pair is a stored language and the text user_please_select_state must have in it.
        // English runs last, so English is what is left behind.
        for (String[] language : new String[][]{{"zh", "请选择州"}, {"en", "Please select the state"}}) {
            SystemSp.getInstance().setAppLanguage(language[0]);
            ((App) RuntimeEnvironment.getApplication()).onCreate();
            DistributorActivity dealers = dealers(2);
            assertEquals(language[1], dealers.getString(R.string.user_please_select_state));
            // Choosing a district before a state shows that same text as a toast, so the
            // presenter's text follows the stored language too.
            clickAgain(dealers, R.id.v_select_district);
            toastIs(language[1]);
        }
    }

    /**
     * Turns mail notices on and checks the server keeps the change. Email us first refuses to send
     * without a verified mail, and its tip span leads to verifying one. It then demands an enquiry
     * type and content before sending. About shows the version and a privacy link, and home opens
     * login and register.
     */
    @Test
    public void mailNoticeSwitchEmailUsChecksAndSubmitsAboutAndHome() {
        UserJumpUtil.INSTANCE.openMessageNotification();
        MessageNotificationActivity notices = open(MessageNotificationActivity.class, nextStarted(3000));
        assertTrue(until(5000, () -> notices.findViewById(R.id.sw_mail).getVisibility() == View.VISIBLE));
        android.widget.CompoundButton mailSwitch = notices.findViewById(R.id.sw_mail);
        assertFalse(mailSwitch.isChecked());
        mailSwitch.performClick();
        // Both the server's flag and the switch must reflect the change.
        assertTrue(until(5000, () -> user.getUserInfo().blockingFirst().getData().getEmail_notice_status() && mailSwitch.isChecked()));

        UserJumpUtil.INSTANCE.openPushMail();
        PushMailActivity noMail = open(PushMailActivity.class, nextStarted(3000));
        assertTrue(until(5000, () -> noMail.findViewById(R.id.tv_tips).getVisibility() == View.VISIBLE));
        clickAgain(noMail, R.id.tv_submit);
        toastIs(noMail.getString(R.string.user_go_finish));
        // The tip's clickable span starts the mail editor that verifyMail drives.
        tapSpan(noMail, R.id.tv_tips);
        verifyMail(nextStarted(3000), "me@example.com");

        UserJumpUtil.INSTANCE.openPushMail();
        PushMailActivity mail = open(PushMailActivity.class, nextStarted(3000));
        // Once a mail is verified, the tip is no longer shown.
        assertTrue(until(5000, () -> mail.findViewById(R.id.tv_tips).getVisibility() != View.VISIBLE));
        clickAgain(mail, R.id.tv_submit);
        toastIs(mail.getString(R.string.user_select_enquiry_type));
        clickAgain(mail, R.id.v_select_question);
        List<String> titles = List.of("Repair and service", "Products", "My account", "Other"), shown = new ArrayList<>();
        // The type picker counts as open once a view tagged submit is in the decor.
        assertTrue(until(3000, () -> mail.getWindow().getDecorView().findViewWithTag("submit") != null));
        // The titles must each appear, in this exact order.
        texts(mail.getWindow().getDecorView(), titles, shown);
        assertEquals(titles, shown);
        pick(mail, "Products");
        assertEquals("Products", text(mail, R.id.tv_question_show));
        clickAgain(mail, R.id.tv_submit);
        toastIs(mail.getString(R.string.user_push_mail_content_hint));
        type(mail, R.id.et_content, "My fridge is loud");
        clickAgain(mail, R.id.tv_submit);
        assertTrue(until(5000, mail::isFinishing));
        // The server log records the sent mail with its type in brackets and the verified sender.
        assertTrue(server.getLog().stream().anyMatch(l -> l.contains("(Products) from me@example.com")));

        ARouter.getInstance().build("/user/activity/about_me").navigation();
        AboutMeActivity about = open(AboutMeActivity.class, nextStarted(3000));
        // Version, two spaces, v, then one or more non-space characters.
        assertTrue(text(about, R.id.tv_version).matches("Version {2}v\\S+"));
        clickAgain(about, R.id.tv_privacy_policy);
        assertTrue(nextStarted(3000).getStringExtra("mUrl").startsWith("http"));

        ARouter.getInstance().build("/user/activity/home").navigation();
        HomeActivity home = open(HomeActivity.class, nextStarted(3000));
        clickAgain(home, R.id.tv_login);
        assertTrue(started(nextStarted(3000), LoginActivity.class));
        clickAgain(home, R.id.tv_register);
        assertTrue(started(nextStarted(3000), RegisterActivity.class));
    }
}
