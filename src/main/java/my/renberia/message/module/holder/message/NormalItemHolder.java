package my.renberia.message.module.holder.message;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.base.base.BaseHolderRV;
import com.component.base.image.ImageLoader;
import com.component.base.sp.UserInfo;
import com.component.base.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMMessage;

import my.renberia.message.R;
import my.renberia.middle.model.bean.message.ImTextBean;
import my.renberia.middle.model.bean.message.ImUserInfo;
import my.renberia.middle.utils.jump.MsgJumpUtil;
import my.renberia.middle.utils.msg.IMUtils;
import my.renberia.middle.utils.swipe.WeSwipeHelper;

/**
 * Row for an ordinary conversation. Tapping the content layout opens the chat, and tapping the
 * delete icon reports to the item click listener. The content layout is also what the swipe helper
 * moves.
 */
public class NormalItemHolder extends BaseHolderRV<ImUserInfo> implements View.OnClickListener, WeSwipeHelper.SwipeLayoutTypeCallBack {
    private AppCompatImageView deleteIcon;

    private ConstraintLayout contentLayout;

    private AppCompatImageView avatarView;

    private View unreadDot;

    private AppCompatTextView unreadCountView;

    private AppCompatTextView nameView;

    private AppCompatTextView timeView;

    private AppCompatTextView contentView;

    public NormalItemHolder(View itemView) {
        super(itemView);
        initViews(itemView);
        bindListeners(itemView);
    }

    private void bindListeners(View itemView) {
        contentLayout.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
    }

    private void initViews(View itemView) {
        deleteIcon = itemView.findViewById(R.id.iv_delete);
        contentLayout = itemView.findViewById(R.id.cl_content);
        avatarView = itemView.findViewById(R.id.iv_user);
        unreadDot = itemView.findViewById(R.id.v_no_read_count);
        unreadCountView = itemView.findViewById(R.id.tv_no_read_count);
        nameView = itemView.findViewById(R.id.tv_name);
        timeView = itemView.findViewById(R.id.tv_time);
        contentView = itemView.findViewById(R.id.tv_content);
    }

    private void updateContentText() {
        setMessageText();
    }

    /**
     * Message type 1 shows either a recall notice or the parsed last text. Any other type sets
     * empty text, so a reused row never keeps an older row's text.
     */
    private void setMessageText() {
        if (data.getMsgType() == 1) {
            V2TIMMessage lastMessage = data.getLastMessage();

            // status 6 marks a recalled message
            if (lastMessage != null && lastMessage.getStatus() == 6) {
                String content = context.getString(R.string.msg_recall_message);

                // When someone other than the current IM user recalled the message, the notice
                // gets the sender's nickname and a space in front. The user's own recall shows the
                // notice alone.
                if (!lastMessage.getSender().equals(UserInfo.getInstance().getUser_im_id())) {
                    contentView.setText(lastMessage.getNickName() + " " + content);
                } else {
                    contentView.setText(content);
                }

                // Return here so the parsed text below cannot overwrite the recall notice.
                return;
            }

            ImTextBean content = IMUtils.Companion.parseTextOrDefault(data.getTextMsg());

            contentView.setText(content.getContent());
        } else {
            contentView.setText("");
        }
    }

    /**
     * The dot and the count show only when the count is above zero. The text is set even at zero:
     * 0 gives a hidden "0", and 3 gives a visible "3".
     */
    private void updateUnreadState() {
        unreadDot.setVisibility(data.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
        unreadCountView.setVisibility(data.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
        unreadCountView.setText(data.getUnReadCount() + "");
    }

    private void updateTimeText() {
        timeView.setText(data.getTime());
    }

    @Override
    public View getSwipeContentView() {
        return contentLayout;
    }

    @Override
    public View getSwipeMenuView() {
        return contentLayout;
    }

    /**
     * Width the swipe menu opens to, in whole pixels taken from base_dp_89.
     */
    @Override
    public float getSwipeMenuWidth() {
        return context.getResources().getDimensionPixelSize(R.dimen.base_dp_89);
    }

    @Override
    protected void bindData() {
        LogUtils.debug("normal", data.toString());
        ImageLoader.loadPortrait(context, data.getAvatar(), avatarView);

        nameView.setText(data.getNickname());

        updateTimeText();

        updateContentText();

        updateUnreadState();
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void onClick(View v) {
        LogUtils.debug("service", "click");
        int id = v.getId();
        if (id == R.id.cl_content) {
            MsgJumpUtil.openChat(data.getUserId(), data.getNickname());
            return;
        }
        // Delete reports the fixed code 0, the row position and the row data.
        if (id == R.id.iv_delete) {
            itemClickListener.onItemClick(0, position, data);
        }
    }
}
