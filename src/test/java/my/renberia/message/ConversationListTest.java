/*
 * Checks the messages tab inside MainActivity. Each test switches to the tab by clicking
 * v_message, finds the HomeFragment among the activity's fragments and reads its RecyclerView,
 * waiting with waitFor for conversations that IMServer.sendAs seeded or sent while the tab was
 * open. Row text is read through text from laid-out children, so the waits check getChildCount as
 * well as the adapter's count.
 */
package my.renberia.message;

import static my.renberia.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.component.base.sp.UserSharePreference;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.IMServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import my.renberia.app.TestSupport;
import my.renberia.app.module.activity.main.MainActivity;
import my.renberia.message.module.fragment.home.HomeFragment;

/** The messages tab: conversations as rows, the service row first, live updates, pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationListTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        me = MsgSupport.logIn();
    }

    /**
     * Only works on laid-out rows; getChildAt returns null for a row that has not been laid out
     * yet.
     */
    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Both seeded peers give two rows, with the service's row at 0 and tech_lee's one unread
     * message counted on row 1. When tech_aziz writes later, its conversation goes to row 1, below
     * the service row even though it is newer, and tech_lee moves to row 2.
     */
    @Test
    public void messagesTabListsConversationsAndTheirUpdates() {
        IMServer.sendAs("tech_lee", me, "Hi there");
        IMServer.sendAs(MsgSupport.SERVICE, me, "Welcome");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(my.renberia.app.R.id.v_message).performClick();
        // orElseThrow fails the test at once if the tab switch did not create a HomeFragment.
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().orElseThrow();
        RecyclerView rv = home.requireView().findViewById(R.id.recycler_view);
        assertTrue(waitFor(3000, () -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2));
        assertEquals("Customer service", text(rv, 0, R.id.tv_name));
        assertEquals("Welcome", text(rv, 0, R.id.tv_content));
        assertEquals("1", text(rv, 1, R.id.tv_no_read_count));
        assertEquals("Hi there", text(rv, 1, R.id.tv_content));
        IMServer.sendAs("tech_aziz", me, "On my way");
        assertTrue(waitFor(3000, () -> rv.getAdapter().getItemCount() == 3));
        // A fixed 300 ms pause so the rows can rebind in their new order before row 1's text is
        // read.
        waitFor(300, () -> false);
        assertEquals("On my way", text(rv, 1, R.id.tv_content));

        rv.getChildAt(2).findViewById(R.id.iv_delete).performClick();
        // The confirmation dialog is added as the last child of the content view, so that is where
        // its positive button is looked for.
        ViewGroup content = main.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_positive).performClick();
        // Deleting the row has to remove the conversation on the server, which leaves
        // IMServer.messages empty for that pair, as well as remove the row from the list.
        assertTrue(waitFor(3000, () -> IMServer.messages(me, "tech_lee").isEmpty()));
        assertTrue(waitFor(3000, () -> rv.getAdapter().getItemCount() == 2));
    }

    /**
     * 25 conversations give a first page of 20, and pulling up adds the remaining 5. autoLoadMore
     * must return true, meaning the layout accepted the load, and the one-second pause before it
     * lets the first page settle.
     */
    @Test
    public void pullingUpLoadsTheNextPageOfConversations() {
        for (int i = 1; i <= 25; i++) {
            IMServer.sendAs("tech_" + i, me, "Visit " + i);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(my.renberia.app.R.id.v_message).performClick();
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().orElseThrow();
        RecyclerView rv = home.requireView().findViewById(R.id.recycler_view);
        assertTrue(waitFor(3000, () -> rv.getAdapter().getItemCount() == 20));
        waitFor(1000, () -> false);
        assertTrue(((SmartRefreshLayout) home.requireView().findViewById(R.id.smart_refresh)).autoLoadMore());
        assertTrue(waitFor(3000, () -> rv.getAdapter().getItemCount() == 25));
    }

    @Test
    public void loggedOutListAsksForTheLogin() {
        UserSharePreference.getInstance().clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(my.renberia.app.R.id.v_message).performClick();
        waitFor(1000, () -> false);
        boolean login = false;
        // Drains every intent started since the tab click until none comes within 500 ms, and
        // passes if any of them names a class containing "Login".
        for (Intent i; (i = TestSupport.nextStarted(500)) != null; ) {
            login |= i.getComponent() != null && i.getComponent().getClassName().contains("Login");
        }
        assertTrue(login);
    }
}
