/*
 * Shows a chat as a RecyclerView list of ImMsgBean items, picking both the layout and the holder
 * for each item from the same view type. getItemViewType reads that type from the item, and
 * getLayoutId and createHolder each switch on it, so the two switches must stay in step: a new
 * type needs a matching case in both.
 */
package my.renberia.message.module.adapter.chat;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;

import my.renberia.message.R;
import my.renberia.message.model.bean.im.ImMsgBean;
import my.renberia.message.module.holder.chat.MeItemHolder;
import my.renberia.message.module.holder.chat.MePicItemHolder;
import my.renberia.message.module.holder.chat.RevokedItemHolder;
import my.renberia.message.module.holder.chat.UserItemHolder;
import my.renberia.message.module.holder.chat.UserPicItemHolder;

/**
 * 聊天消息adapter. The view type is ImMsgBean.getItemType(): 0 own text, 1 the peer's text, 2 own
 * picture, 3 the peer's picture, 4 a revoked message.
 */
public class ChatAdapter extends BaseAdapterRV<ImMsgBean> {

    public ChatAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    public int getItemViewType(int i) {
        // Reads the type straight from the item at position i in the adapter's items list.
        return this.items.get(i).getItemType();
    }

    @Override
    protected int getLayoutId(int i) {
        // Any type outside 0 to 3 falls to the revoked layout, so an unknown type still gets a
        // layout instead of failing.
        switch (i) {
            case 0:
                return R.layout.msg_holder_chat_me;
            case 1:
                return R.layout.msg_holder_chat_user;
            case 2:
                return R.layout.msg_holder_chat_pic_me;
            case 3:
                return R.layout.msg_holder_chat_pic_user;
            default:
                return R.layout.msg_holder_chat_revoked;
        }
    }

    @Override
    protected BaseHolderRV createHolder(View view, int i) {
        // Mirrors getLayoutId case by case; for example, type 3 gets msg_holder_chat_pic_user with
        // a UserPicItemHolder, and type 7 gets the revoked pair.
        switch (i) {
            case 0:
                return new MeItemHolder(view);
            case 1:
                return new UserItemHolder(view);
            case 2:
                return new MePicItemHolder(view);
            case 3:
                return new UserPicItemHolder(view);
            default:
                return new RevokedItemHolder(view);
        }
    }
}
