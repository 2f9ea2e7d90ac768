/*
 * Adapter over String items in which every position, whatever its view type, gets the same chat
 * layout and a new TxItemHolder; the click listener is handed to the base adapter.
 */
package my.renberia.message.module.adapter.chat;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;

import my.renberia.message.R;
import my.renberia.message.module.holder.chat.TxItemHolder;

/**
 * 在线问答item
 */
public class TxAdapter extends BaseAdapterRV<String> {
    public TxAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.msg_holder_chat_tx;
    }

    @Override
    protected BaseHolderRV createHolder(View view, int i) {
        return new TxItemHolder(view);
    }
}
