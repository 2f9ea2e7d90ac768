package my.renberia.order;

import static my.renberia.app.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.component.base.widget.view.StarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import my.renberia.app.TestSupport;
import my.renberia.middle.model.event.change.ChangeOrderEvent;
import my.renberia.middle.utils.jump.OrderJumpUtil;
import my.renberia.order.module.activity.evaluate.EvaluateActivity;
import my.renberia.order.module.activity.evaluate.ShowEvaluateActivity;

/** Evaluate a paid order with six scores and a comment, then show the evaluation. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {
    private int changes;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        Orders.signUp();
    }

    @Subscribe
    public void onEvent(ChangeOrderEvent event) {
        changes++;
    }

    private static String stars(android.app.Activity screen) {
        StringBuilder marks = new StringBuilder();
        for (int id : new int[]{R.id.one_star, R.id.two_star, R.id.three_star, R.id.four_star, R.id.five_star, R.id.six_star}) {
            marks.append((int) ((StarView) screen.findViewById(id)).getStarMark());
        }
        return marks.toString();
    }

    /** The scores as sent: whole stars from the rows, an empty row counting as one star. */
    @Test
    public void submitsTheScoresAndShowsThemBack() throws Exception {
        String id = Orders.ticketIn("Awaiting payment");
        Orders.payOnPage(id);
        OrderJumpUtil.openEvaluate(id);
        EvaluateActivity screen = Robolectric.buildActivity(EvaluateActivity.class, nextStarted(3000)).setup().get();
        assertEquals("555555", stars(screen));
        ((StarView) screen.findViewById(R.id.one_star)).setStarMark(2.4f);
        ((StarView) screen.findViewById(R.id.two_star)).setStarMark(0f);
        assertEquals(1.0, screen.getQualityScore(), 0);
        ((EditText) screen.findViewById(R.id.et_other)).setText("  Quick and friendly ");
        EventBus.getDefault().register(this);
        try {
            screen.findViewById(R.id.tv_confirm).performClick();
            assertTrue(Orders.until(5000, screen::isFinishing));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, changes);
        OrderJumpUtil.openLookEvaluate(id);
        ShowEvaluateActivity shown = Robolectric.buildActivity(ShowEvaluateActivity.class, nextStarted(3000)).setup().get();
        assertTrue(Orders.until(5000, () -> Orders.texts(shown).contains("Quick and friendly")));
        assertEquals("315555", stars(shown));
        assertEquals("Evaluated", Orders.tickets().get(0).getTicket_state().getDisplay_name());
    }
}
