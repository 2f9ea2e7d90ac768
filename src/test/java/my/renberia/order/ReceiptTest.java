/*
 * Each test signs up a new user, pays the ticket that is awaiting payment, and opens its receipt
 * through the jump utility, building the screen from the intent that call starts. The open helper
 * waits until the pager inside the frame layout has its adapter and checks that the PDF has
 * exactly one page. Sending is tested both ways. Without a mail on the account, the screen toasts
 * and starts the edit-mail screen. After a mail is set and verified through the backend's verify
 * calls, the same taps toast that the receipt was sent and start no other screen.
 */
package my.renberia.order;

import static my.renberia.app.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import my.renberia.app.TestSupport;
import my.renberia.middle.utils.jump.OrderJumpUtil;
import my.renberia.order.module.activity.receipt.ReceiptActivity;

/** The receipt of a paid order: its PDF in pages, and sending it by mail (or first setting a mail). */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {
    private String id;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        Orders.signUp();
        // Signing up leaves a ticket in this state. It is paid here because the receipt belongs to
        // a paid order.
        id = Orders.ticketIn("Awaiting payment");
        Orders.payOnPage(id);
    }

    private ReceiptActivity open(boolean hasMail) {
        OrderJumpUtil.openReceipt(id, hasMail);
        // The screen is built from the intent the jump call started, so it gets the ticket id and
        // the hasMail flag as extras.
        ReceiptActivity screen = Robolectric.buildActivity(ReceiptActivity.class, nextStarted(3000)).setup().get();
        FrameLayout pages = screen.findViewById(R.id.fl_layout);
        // The pager is the frame's first child and gets its adapter only after the PDF loads, so
        // the test polls for up to five seconds.
        assertTrue(TestSupport.waitFor(5000, () -> ((ViewPager) pages.getChildAt(0)).getAdapter() != null));
        assertEquals(1, ((ViewPager) pages.getChildAt(0)).getAdapter().getCount());
        return screen;
    }

    /** The edit-mail screen is started next. */
    private static boolean editsTheMail() {
        // A null intent means no screen was started within three seconds, and the method then
        // returns false.
        Intent next = nextStarted(3000);
        return next != null && next.getComponent().getClassName().equals(my.renberia.user.module.activity.account.edit.EditMailActivity.class.getName());
    }

    @Test
    public void showsThePdfAndWithoutAMailEditsTheMail() {
        // With hasMail false, tapping the push icon is enough to reach the edit-mail screen; no
        // dialog button is clicked.
        open(false).findViewById(R.id.iv_push).performClick();
        assertTrue(editsTheMail());
    }

    /** The mail branch: the server's 201 (no mail on the account) edits the mail; with a mail it is sent. */
    @Test
    public void sendingGoesToTheMailOrToEditingIt() throws Exception {
        ReceiptActivity screen = open(true);
        screen.findViewById(R.id.iv_push).performClick();
        // The positive button confirms the send dialog that the push icon opened.
        screen.findViewById(R.id.tv_positive).performClick();
        assertTrue(TestSupport.waitFor(3000, () -> "Please set your mail address first".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(editsTheMail());
        TestSupport.call("POST", "api/app/v1/verify/user/email", "{\"email\":\"me@home.example\"}");
        // The loop keeps the last matching log line, so a code sent more recently wins.
        String code = null;
        for (String line : TestSupport.backend().getLog()) {
            Matcher m = Pattern.compile("Mail code (\\d+) sent to me@home.example").matcher(line);
            if (m.find()) code = m.group(1);
        }
        TestSupport.call("PUT", "api/app/v1/verify/user/email", "{\"email\":\"me@home.example\",\"verify_code\":\"" + code + "\"}");
        // The screen is opened again so the send runs against the account that now has a verified
        // mail.
        screen = open(true);
        screen.findViewById(R.id.iv_push).performClick();
        screen.findViewById(R.id.tv_positive).performClick();
        assertTrue(TestSupport.waitFor(3000, () -> "The receipt was sent to me@home.example".equals(ShadowToast.getTextOfLatestToast())));
        // A null here proves that a successful send does not also start the edit-mail screen.
        assertNull(nextStarted(500));
    }
}
