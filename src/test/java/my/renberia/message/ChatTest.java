/*
 * Drives ChatActivity against the IMServer message store: setUp registers a fresh account, each
 * test seeds messages with IMServer.sendAs, opens the chat through the app's own jump call in
 * open, then polls the adapter's data with waitFor until the expected rows appear. Assertions
 * check both sides, the rows on screen through rows and what the peer holds through
 * IMServer.messages. The controller that open keeps is destroyed after each test, so every test
 * has to call open before tearDown runs.
 */
package my.renberia.message;

import static my.renberia.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import my.renberia.app.TestSupport;
import my.renberia.equipment.Ui;
import my.renberia.message.model.bean.im.ImMsgBean;
import my.renberia.message.module.activity.chat.ChatActivity;
import my.renberia.message.module.adapter.chat.ChatAdapter;
import my.renberia.middle.utils.jump.MsgJumpUtil;

/** The chat: history pages (older above), a peer's message, sending text and a picture, revoked messages, the service's quick questions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {
    /**
     * The IM id of the account registered in setUp, used as the receiver of seeded messages and
     * the sender of the chat's own messages.
     */
    private String me;
    private ActivityController<ChatActivity> controller;

    /**
     * The order matters: freshStart resets the app first, and only then does logIn register the
     * new account and set the service peer.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        me = MsgSupport.logIn();
    }

    /**
     * Opens the chat the way the app does. It calls MsgJumpUtil.openChat, takes the intent that
     * call started within 3000 ms, checks that it targets ChatActivity and builds the activity
     * from that same intent, so the peer and nickname extras come from the jump code and not from
     * the test.
     */
    private ChatActivity open(String peer, String nickname) {
        MsgJumpUtil.openChat(peer, nickname);
        Intent intent = TestSupport.nextStarted(3000);
        assertTrue(TestSupport.started(intent, ChatActivity.class));
        controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        return controller.get();
    }

    /** A chat left open would go on taking (and marking read) its peer's messages in later tests. */
    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Reads the adapter's backing list rather than the laid-out children, so the counts include
     * rows that are scrolled off screen.
     */
    private static List<ImMsgBean> rows(ChatActivity chat) {
        return ((ChatAdapter) ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    /**
     * With 25 messages seeded, the first page holds the newest 20, so row 0 is m6 (25 − 20 + 1)
     * and row 19 is m25. Pulling down loads the remaining 5 older ones above, which puts m1 at row
     * 0. The test expects item type 1 for a peer's text and 0 for a text this side sent.
     */
    @Test
    public void chatPagesHistoryReceivesAndSends() {
        for (int i = 1; i <= 25; i++) {
            IMServer.sendAs("tech_lee", me, "m" + i);
        }
        ChatActivity chat = open("tech_lee", "Technician Lee");
        assertEquals("Technician Lee", ((android.widget.TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(waitFor(3000, () -> rows(chat).size() == 20));
        assertEquals("m6", rows(chat).get(0).getContent());
        assertEquals("m25", rows(chat).get(19).getContent());
        assertEquals(1, rows(chat).get(19).getItemType());
        ((SmartRefreshLayout) chat.findViewById(R.id.smart_refresh)).autoRefresh();
        assertTrue(waitFor(3000, () -> rows(chat).size() == 25));
        assertEquals("m1", rows(chat).get(0).getContent());

        // The message from tech_aziz must not be added. The count only reaches 26 with tech_lee's
        // reply, and the content check on row 25 catches a wrong row.
        IMServer.sendAs("tech_aziz", me, "not for this chat");
        IMServer.sendAs("tech_lee", me, "Are you there?");
        assertTrue(waitFor(2000, () -> rows(chat).size() == 26));
        assertEquals("Are you there?", rows(chat).get(25).getContent());

        // With the input empty, the push button only shows the no-data toast. The wait's result is
        // ignored because the following assertEquals does the checking.
        chat.findViewById(R.id.iv_push).performClick();
        waitFor(500, () -> ShadowToast.getLatestToast() != null);
        assertEquals(chat.getString(R.string.msg_push_tx_no_data), ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.et_input)).setText("  Yes, at home ");
        chat.findViewById(R.id.iv_push).performClick();
        assertTrue(waitFor(2000, () -> rows(chat).size() == 27));
        assertEquals(0, rows(chat).get(26).getItemType());
        assertEquals("", ((EditText) chat.findViewById(R.id.et_input)).getText().toString());
        List<V2TIMMessage> theirs = IMServer.messages("tech_lee", me);
        assertEquals("Yes, at home", theirs.get(theirs.size() - 1).getTextElem().getText());
        // With the chat open, none of the messages IMServer lists for this pair may be left
        // unread.
        assertEquals(0, IMServer.messages(me, "tech_lee").stream().filter(m -> !m.isRead()).count());
    }

    @Test
    public void aPictureFromTheAlbumReachesThePeer() throws Exception {
        ChatActivity chat = open("tech_lee", "Technician Lee");
        // The condition is always false, so this is a plain one-second pause that gives the empty
        // chat time to settle before the picture button is tapped.
        waitFor(1000, () -> false);
        chat.findViewById(R.id.iv_select_pic).performClick();
        // The select-photo option is searched for in the whole decor view because it appears in a
        // picker over the chat, not inside the chat's own layout.
        assertTrue(waitFor(2000, () -> Ui.find(chat.getWindow().getDecorView(), chat.getString(R.string.base_select_photo)) != null));
        Ui.tapText(chat.getWindow().getDecorView(), chat.getString(R.string.base_select_photo));
        Ui.pickPicture(chat);
        assertTrue(waitFor(3000, () -> rows(chat).size() == 1));
        // The picture arrives as the only row with item type 2, and on the peer's side as a
        // message of the image element type.
        assertEquals(2, rows(chat).get(0).getItemType());
        V2TIMMessage sent = IMServer.messages("tech_lee", me).get(0);
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, sent.getElemType());
        assertEquals(8, sent.getImageElem().getImageList().get(0).getWidth());
    }

    @Test
    public void serviceChatOffersQuickQuestionsAndShowsRevokedMessages() {
        // The id of the service's greeting is kept so that the same message can be revoked later
        // in the test.
        String id = IMServer.sendAs(MsgSupport.SERVICE, me, "Hello, how can we help?");
        ChatActivity chat = open(MsgSupport.SERVICE, "Customer service");
        RecyclerView questions = chat.findViewById(R.id.rv_question);
        // The wait needs all four conditions: the question list visible, its 3 entries bound, at
        // least one child laid out (so getChildAt(0) exists) and the greeting loaded as row 0.
        assertTrue(waitFor(3000, () -> questions.getVisibility() == View.VISIBLE && questions.getAdapter().getItemCount() == 3 && questions.getChildCount() > 0 && rows(chat).size() == 1));
        // Tapping the first quick question sends its text as a new row below the greeting.
        questions.getChildAt(0).performClick();
        assertTrue(waitFor(2000, () -> rows(chat).size() == 2));
        assertEquals("How do I ask for a repair?", rows(chat).get(1).getContent());
        IMServer.revokeAs(MsgSupport.SERVICE, id);
        // Once revoked, the greeting stays in place at row 0 and changes to item type 4.
        assertTrue(waitFor(2000, () -> rows(chat).get(0).getItemType() == 4));
    }
}
