package my.renberia.message;

import static my.renberia.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.IMServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import my.renberia.app.TestSupport;
import my.renberia.app.module.activity.main.MainActivity;
import my.renberia.message.module.fragment.home.HomeFragment;

/** The messages tab: conversations as rows, the service row first, live updates. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        me = MsgSupport.logIn();
    }

    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void messagesTabListsConversationsAndTheirUpdates() {
        IMServer.sendAs("tech_lee", me, "Hi there");
        IMServer.sendAs(MsgSupport.SERVICE, me, "Welcome");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(my.renberia.app.R.id.v_message).performClick();
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().orElseThrow();
        RecyclerView rv = home.requireView().findViewById(R.id.recycler_view);
        assertTrue(waitFor(3000, () -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2));
        assertEquals("Customer service", text(rv, 0, R.id.tv_name));
        assertEquals("Welcome", text(rv, 0, R.id.tv_content));
        assertEquals("1", text(rv, 1, R.id.tv_no_read_count));
        assertEquals("Hi there", text(rv, 1, R.id.tv_content));
        IMServer.sendAs("tech_aziz", me, "On my way");
        assertTrue(waitFor(3000, () -> rv.getAdapter().getItemCount() == 3));
    }
}
