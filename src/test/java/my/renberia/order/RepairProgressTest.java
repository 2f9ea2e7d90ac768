package my.renberia.order;

import static my.renberia.app.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import my.renberia.app.TestSupport;
import my.renberia.middle.utils.jump.OrderJumpUtil;
import my.renberia.order.model.bean.progress.ProgressBean;
import my.renberia.order.module.activity.progress.RepairProgressActivity;
import my.renberia.order.module.adapter.progress.ProgressAdapter;

/** Repair progress: the ticket's steps, marked done, current or ahead. */
@RunWith(RobolectricTestRunner.class)
public class RepairProgressTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        Orders.signUp();
    }

    @Test
    public void marksTheStepsAroundTheCurrentOne() {
        OrderJumpUtil.openRepairProgress(Orders.ticketIn("Awaiting payment"), "T-1");
        RepairProgressActivity screen = Robolectric.buildActivity(RepairProgressActivity.class, nextStarted(3000)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_progress);
        assertTrue(Orders.until(5000, () -> list.getAdapter().getItemCount() == 7 && list.getChildCount() > 0));
        List<String> marks = new ArrayList<>();
        for (ProgressBean step : ((ProgressAdapter) list.getAdapter()).getData()) {
            marks.add(step.getState_name() + " " + step.getDot_status() + step.getLine_status() + step.getIcon_status() + (step.isEnd() ? " end" : ""));
        }
        assertEquals(List.of("Submitted 111", "Technician assigned 211", "Plan offered 211", "Repairing 211", "Awaiting payment 221",
                "Completed 322", "Evaluated 422 end"), marks);
        assertTrue(Orders.texts(screen).contains("T-1"));
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.GONE, row(list, 5).findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.GONE, row(list, 6).findViewById(R.id.iv_dash).getVisibility());
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }
}
