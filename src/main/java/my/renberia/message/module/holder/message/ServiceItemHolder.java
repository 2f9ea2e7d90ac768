/*
 * Binds one conversation row from an ImUserInfo: the avatar, nickname, time, a preview of the last
 * message and an unread badge. The constructor looks up the child views and registers the row as
 * its own click listener, and bindData later fills those views from the inherited data. A tap
 * opens a chat with the row's user id and nickname. The swipe callbacks report no content view, no
 * menu view, zero menu width and never open.
 */
package my.renberia.message.module.holder.message;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.LogUtils;
import com.component.base.base.BaseHolderRV;
import com.component.base.image.ImageLoader;
import com.component.base.sp.UserInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import my.renberia.message.R;
import my.renberia.middle.model.bean.message.ImTextBean;
import my.renberia.middle.model.bean.message.ImUserInfo;
import my.renberia.middle.utils.jump.MsgJumpUtil;
import my.renberia.middle.utils.msg.IMUtils;
import my.renberia.middle.utils.swipe.WeSwipeHelper;

public class ServiceItemHolder extends BaseHolderRV<ImUserInfo> implements View.OnClickListener, WeSwipeHelper.SwipeLayoutTypeCallBack {
    private AppCompatImageView avatarView;

    private View unreadDot;

    private AppCompatTextView unreadCountView;

    private AppCompatTextView nameView;

    private AppCompatTextView timeView;

    private AppCompatTextView contentView;

    public ServiceItemHolder(View itemView) {
        super(itemView);
        initViews(itemView);
        bindListeners(itemView);
    }

    private void bindListeners(View itemView) {
        itemView.setOnClickListener(this);
    }


    private void initViews(View itemView) {
        avatarView = itemView.findViewById(R.id.iv_user);
        unreadDot = itemView.findViewById(R.id.v_no_read_count);
        unreadCountView = itemView.findViewById(R.id.tv_no_read_count);
        nameView = itemView.findViewById(R.id.tv_name);
        timeView = itemView.findViewById(R.id.tv_time);
        contentView = itemView.findViewById(R.id.tv_content);
    }

    /**
     * Only delegates to setMessageText, so the preview logic lives in one place.
     */
    private void updateContentText() {
        setMessageText();
    }

    private void setMessageText() {
        // Only message type 1 gets a preview. Any other type sets the text to empty rather than
        // leaving it alone, so text from an earlier item does not remain in the view.
        if (data.getMsgType() == 1) {
            V2TIMMessage lastMessage = data.getLastMessage();

            // status 6 marks a recalled message
            if (lastMessage != null && lastMessage.getStatus() == 6) {
                String content = context.getString(R.string.msg_recall_message);

                // A recall by someone else is prefixed with the sender's nickname and a space,
                // e.g. "Ann " followed by the recall string; the current user's own recall shows
                // the bare string.
                if (!lastMessage.getSender().equals(UserInfo.getInstance().getUser_im_id())) {
                    contentView.setText(lastMessage.getNickName() + " " + content);
                } else {
                    contentView.setText(content);
                }

                return;
            }

            // Reached only when the last message is null or not recalled; the preview is the
            // content of the parsed text bean.
            ImTextBean content = IMUtils.Companion.parseTextOrDefault(data.getTextMsg());

            contentView.setText(content.getContent());
        } else {
            contentView.setText("");
        }
    }

    private void updateUnreadState() {
        // A count of 0 hides both the dot and the number, and any positive count shows both.
        unreadDot.setVisibility(data.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
        unreadCountView.setVisibility(data.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
        // The count is concatenated with "" so setText gets a String; passing the int would make
        // TextView treat it as a resource id. For example, 3 becomes "3".
        unreadCountView.setText(data.getUnReadCount() + "");
    }

    private void updateTimeText() {
        timeView.setText(data.getTime());
    }

    @Override
    public View getSwipeContentView() {
        return null;
    }

    @Override
    public View getSwipeMenuView() {
        return null;
    }

    @Override
    public float getSwipeMenuWidth() {
        return 0;
    }

    @Override
    protected void bindData() {
        ImageLoader.loadPortrait(context, data.getAvatar(), avatarView);

        nameView.setText(data.getNickname());

        updateTimeText();

        updateContentText();

        updateUnreadState();
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public void onClick(View v) {
        LogUtils.d("service", "click");

        MsgJumpUtil.openChat(data.getUserId(), data.getNickname());
    }
}
