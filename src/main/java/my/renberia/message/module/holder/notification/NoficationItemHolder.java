/*
 * Binds one notification row showing a title, creation time and summary, with a dot that marks the
 * item as unread. A tap on the row is forwarded to the inherited item-click listener along with
 * the notification's type, its position and the bean.
 */
package my.renberia.message.module.holder.notification;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.base.BaseHolderRV;

import my.renberia.message.R;
import my.renberia.message.model.bean.notification.NotificationItemBean;

public class NoficationItemHolder extends BaseHolderRV<NotificationItemBean> implements View.OnClickListener {
    private View dotView;

    private AppCompatTextView titleView;

    private AppCompatTextView timeView;

    private AppCompatTextView contentView;

    public NoficationItemHolder(View itemView) {
        super(itemView);
        initViews(itemView);
        bindListeners(itemView);
    }

    private void bindListeners(View itemView) {
        itemView.setOnClickListener(this);
    }

    private void initViews(View itemView) {
        dotView = itemView.findViewById(R.id.v_dot);
        titleView = itemView.findViewById(R.id.tv_title);
        timeView = itemView.findViewById(R.id.tv_time);
        contentView = itemView.findViewById(R.id.tv_content);
    }

    @Override
    protected void bindData() {
        // A true read state hides the dot, and false shows it.
        dotView.setVisibility(data.getRead_state() ? View.GONE : View.VISIBLE);

        titleView.setText(data.getTitle());

        timeView.setText(data.getCreated_at());

        contentView.setText(data.getSummary());
    }

    @Override
    public void onClick(View v) {
        // The listener may be unset, so a tap without one does nothing.
        if (itemClickListener != null) {
            // The notification's n_type is passed as the first argument, so the receiver can
            // branch on notification kind.
            itemClickListener.onItemClick(data.getN_type(), position, data);
        }
    }
}
