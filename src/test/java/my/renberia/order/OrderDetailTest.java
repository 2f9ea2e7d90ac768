/*
 * Opens OrderDetailActivity directly with an orderId extra for tickets that Orders puts in a given
 * state. It waits with shows until the state text and all status buttons are on screen, and moves
 * the ticket by tapping buttons and confirming dialogs. Backend calls and ChangeOrderEvent stand
 * in for steps that happen on web pages. The last test calls onItemClick itself and reads the
 * message dot.
 */
package my.renberia.order;

import static my.renberia.app.TestSupport.nextStarted;
import static my.renberia.app.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import my.renberia.app.TestSupport;
import my.renberia.middle.model.event.change.ChangeOrderEvent;
import my.renberia.middle.module.activity.h5.AgentWebActivity;
import my.renberia.order.model.bean.detail.OrderBtnBean;
import my.renberia.order.module.activity.detail.OrderDetailActivity;
import my.renberia.order.module.activity.evaluate.EvaluateActivity;

/** Order detail: the ticket and its transitions from the backend, the entries, and the state buttons moving it on. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    private OrderDetailActivity screen;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        Orders.signUp();
    }

    /**
     * Opening ends by waiting for the state, so every test starts from a fully loaded screen.
     */
    private void open(String ticketId, String state) {
        screen = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", ticketId)).setup().get();
        shows(state);
    }

    /**
     * Waits until the state text is present and the button list is either hidden or has every
     * adapter item laid out, so that tapButton can find any button. The failure message is the
     * text list taken before the wait begins.
     */
    private void shows(String state) {
        assertTrue(Orders.texts(screen).toString(), TestSupport.waitFor(5000, () -> Orders.texts(screen).contains(state) && (statusButtons().getVisibility() == View.GONE
                || statusButtons().getChildCount() == statusButtons().getAdapter().getItemCount())));
    }

    private RecyclerView statusButtons() {
        return screen.findViewById(R.id.rv_status);
    }

    /**
     * Clicks the first button whose texts contain the name, and fails with the texts of all
     * buttons when none matches.
     */
    private void tapButton(String name) {
        for (int i = 0; i < statusButtons().getChildCount(); i++) {
            if (Orders.texts(statusButtons().getChildAt(i)).contains(name)) {
                statusButtons().getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not in " + Orders.texts(statusButtons()));
    }

    /**
     * The wait's result is not checked, so if no dialog appears the click on the missing view
     * fails the test.
     */
    private void confirm() {
        TestSupport.waitFor(500, () -> screen.findViewById(R.id.tv_positive) != null);
        screen.findViewById(R.id.tv_positive).performClick();
    }

    @Test
    public void showsTheTicketCopiesATextAndEditsInTheRepairScreen() throws Exception {
        String id = Orders.ticketIn("Submitted");
        open(id, "Submitted");
        List<String> texts = Orders.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Washer-Laundry room", "FW-800/FW800-2403-0017", "Front-load washer 8 kg",
                "Cancel repair", "Accept basic fee", "Selangor, Petaling Jaya, 7 Jalan SS2/24\n47300", "Water on the floor after each wash.")));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_go_plan).getVisibility());
        // Tapping the order number copies it. The test expects the "Copied" toast and clipboard
        // text starting with "T".
        screen.findViewById(R.id.tv_od_no).performClick();
        assertTrue(TestSupport.waitFor(1000, () -> "Copied".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ClipboardUtils.getText().toString().startsWith("T"));
        // The edit entry opens the repair screen with from = 2, the ticket id and the ticket as
        // JSON, including its model category id.
        screen.findViewById(R.id.iv_right).performClick();
        Intent repair = nextStarted(3000);
        assertEquals(2, repair.getIntExtra("from", 0));
        assertEquals(id, repair.getStringExtra("orderId"));
        assertTrue(repair.getStringExtra("jsonString"), repair.getStringExtra("jsonString").contains("\"modelCategoryId\":\"mc1\""));
    }

    @Test
    public void cancelAsksFirstThenMovesTheTicket() throws Exception {
        open(Orders.ticketIn("Submitted"), "Submitted");
        tapButton("Cancel repair");
        // Cancelling asks first, and only the confirm moves the ticket to Cancelled, after which
        // no state buttons remain.
        assertTrue(TestSupport.waitFor(1000, () -> Orders.texts(screen).contains("Do you want to cancel this repair request?")));
        confirm();
        shows("Cancelled");
        assertEquals(View.GONE, statusButtons().getVisibility());
    }

    @Test
    public void basicFeeWithItsQuestionsThenThePlanPageAndAcceptingThePlan() throws Exception {
        open(Orders.ticketIn("Submitted"), "Submitted");
        tapButton("Accept basic fee");
        // Accepting the basic fee first shows the question-and-answer page in a WebView inside the
        // dialog, and the confirm then moves the ticket to "Plan offered".
        assertTrue(TestSupport.waitFor(1000, () -> screen.findViewById(R.id.web_view) != null));
        assertTrue(((ShadowWebView) org.robolectric.shadow.api.Shadow.extract((WebView) screen.findViewById(R.id.web_view))).getLastLoadedUrl().endsWith("api/app/v1/question/answer"));
        confirm();
        shows("Plan offered");
        assertTrue(Orders.texts(screen).containsAll(List.of("Refuse plan", "Accept plan")));
        assertTrue(Orders.texts(screen).stream().anyMatch(t -> t.startsWith("Technician")));
        // The plan entry becomes usable once a plan is offered and opens the plan page in
        // AgentWebActivity.
        screen.findViewById(R.id.iv_go_plan).performClick();
        Intent plan = nextStarted(3000);
        assertTrue(started(plan, AgentWebActivity.class));
        assertTrue(plan.getStringExtra("mUrl").endsWith("/plan/web"));
        tapButton("Accept plan");
        confirm();
        shows("Awaiting payment");
        assertTrue(Orders.texts(screen).contains("Pay"));
    }

    @Test
    public void refusingThePlanNeedsAReason() throws Exception {
        String id = Orders.ticketIn("Submitted");
        // Transition 2 moves the new ticket to "Plan offered" before the screen opens.
        TestSupport.call("PUT", "api/app/v3/ticket/" + id, "{\"transition_id\":\"2\"}");
        open(id, "Plan offered");
        tapButton("Refuse plan");
        // Confirming without a reason only shows the toast and leaves the dialog open, so the
        // second confirm, after the reason is typed, is the one that refuses the plan.
        confirm();
        assertTrue(TestSupport.waitFor(1000, () -> "Please enter why you refuse the plan".equals(ShadowToast.getTextOfLatestToast())));
        ((android.widget.EditText) screen.findViewById(R.id.et_input)).setText("Too expensive");
        confirm();
        shows("Plan refused");
    }

    @Test
    public void payOpensThePaymentPageAndAPaidTicketIsEvaluated() throws Exception {
        String id = Orders.ticketIn("Awaiting payment");
        open(id, "Awaiting payment");
        tapButton("Pay");
        Intent pay = nextStarted(3000);
        assertTrue(started(pay, AgentWebActivity.class));
        assertTrue(pay.getStringExtra("mUrl").endsWith("/ticket/" + id + "/pay/web"));
        // The payment the web page would make is posted to the backend directly, and the posted
        // event makes the screen reload to "Completed".
        TestSupport.call("POST", "api/app/v3/ticket/" + id + "/pay/web", "");
        EventBus.getDefault().post(new ChangeOrderEvent());
        shows("Completed");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_receipt).getVisibility());
        tapButton("Evaluate");
        Intent evaluate = nextStarted(3000);
        assertTrue(started(evaluate, EvaluateActivity.class));
        assertEquals(id, evaluate.getStringExtra("orderId"));
    }

    /** Dispatch by operator: one the screen does not know is applied at once; a repairman's message shows the dot. */
    @Test
    public void anUnknownOperatorIsAppliedDirectlyAndTheRepairmansMessageShowsTheDot() throws Exception {
        open(Orders.ticketIn("Awaiting payment"), "Awaiting payment");
        // IM is logged in as the ticket owner so that the repairman's message, sent to that id,
        // reaches the open screen.
        V2TIMManager.getInstance().login(Orders.imId, Orders.imSig, null);
        String repairman = Orders.tickets().get(0).getRepairman_user().getIm_id();
        IMServer.sendAs(repairman, Orders.imId, "On my way");
        assertTrue(TestSupport.waitFor(2000, () -> screen.findViewById(R.id.v_msg).getVisibility() == View.VISIBLE));
        screen.findViewById(R.id.iv_chat).performClick();
        // Opening the chat hides the dot as soon as the click is handled, so no wait is needed.
        assertEquals(View.GONE, screen.findViewById(R.id.v_msg).getVisibility());
        screen = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", Orders.ticketIn("Submitted"))).setup().get();
        shows("Submitted");
        OrderBtnBean other = new OrderBtnBean();
        other.setOperator("OP_SOMETHING_NEW");
        // Transition 1 takes a submitted ticket to Cancelled. Because the operator is unknown to
        // the screen, it is applied without a confirmation dialog.
        other.setTransition_id(1);
        screen.onItemClick(123, 0, other);
        shows("Cancelled");
    }
}
