/*
 * Adapter for NotificationItemBean rows using one layout and a NoficationItemHolder for every
 * position; it declares no constructor, so no click listener is passed to the base class.
 */
package my.renberia.message.module.adapter.notification;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;

import my.renberia.message.R;
import my.renberia.message.model.bean.notification.NotificationItemBean;
import my.renberia.message.module.holder.notification.NoficationItemHolder;

/**
 * 消息通知Adapter
 */
public class NotificationAdapter extends BaseAdapterRV<NotificationItemBean> {
    @Override
    protected int getLayoutId(int i) {
        return R.layout.msg_holder_nofication_item;
    }

    @Override
    protected BaseHolderRV createHolder(View view, int i) {
        return new NoficationItemHolder(view);
    }
}
