/*
 * Adapter for ImUserInfo rows with two view types taken from each item's getItemType: 0 selects
 * the service layout and ServiceItemHolder, 1 the normal layout and NormalItemHolder. Deletion
 * goes through deleteWithSwipe, which first lets an attached WeSwipe recover the row and only then
 * removes the item and refreshes the list.
 */
package my.renberia.message.module.adapter.message;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;

import my.renberia.message.R;
import my.renberia.message.module.holder.message.NormalItemHolder;
import my.renberia.message.module.holder.message.ServiceItemHolder;
import my.renberia.middle.model.bean.message.ImUserInfo;
import my.renberia.middle.utils.swipe.RecoverCallback;
import my.renberia.middle.utils.swipe.WeSwipe;

/**
 * Home消息列表adapter
 */
public class HomeMsgListAdapter extends BaseAdapterRV<ImUserInfo> {
    /**
     * Passed to WeSwipe.recover as its delay; fixed at 100 and never changed here.
     */
    private long recoverDelay = 100;
    private WeSwipe swipe;

    public HomeMsgListAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    public void setSwipe(WeSwipe weSwipe) {
        this.swipe = weSwipe;
    }

    private void removeItem2(int i) {
        removeItem(i);
        // Rebinds every row after the removal rather than notifying a single position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i).getItemType();
    }

    @Override
    protected int getLayoutId(int i) {
        if (i == 0) {
            return R.layout.msg_holder_msg_service_item;
        }
        if (i != 1) {
            // Any type other than 0 or 1 gives layout id 0 and a null holder, so items must report
            // one of those two values.
            return 0;
        }
        return R.layout.msg_holder_msg_normal_item;
    }

    @Override
    protected BaseHolderRV createHolder(View view, int i) {
        if (i == 0) {
            return new ServiceItemHolder(view);
        }
        if (i != 1) {
            return null;
        }
        return new NormalItemHolder(view);
    }

    private void recoverSwipe(final RecoverCallback recoverCallback) {
        WeSwipe weSwipe = this.swipe;
        // With no swipe helper, or swiping disabled, the callback runs at once so deletion is
        // never held up.
        if (weSwipe == null || !weSwipe.isSwipeEnabled()) {
            recoverCallback.onRecover();
        } else {
            this.swipe.recover(recoverCallback, this.recoverDelay);
        }
    }

    /**
     * i is captured by the callback, so the item removed is whatever sits at that position when
     * recovery completes.
     */
    public void deleteWithSwipe(int i) {
        recoverSwipe(new RecoverCallback() {
            @Override
            public final void onRecover() {

                removeItem2(i);

            }
        });
    }
}
