/*
 * Binds one OrderBtnBean to a row that shows its display name, and forwards any tap on the row to
 * the holder's item click listener.
 */
package my.renberia.order.module.holder.detail;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.base.BaseHolderRV;

import my.renberia.order.R;
import my.renberia.order.model.bean.detail.OrderBtnBean;

public class StatusItemHolder extends BaseHolderRV<OrderBtnBean> implements View.OnClickListener {

    private AppCompatTextView statusText;

    public StatusItemHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
        bindClickListener(itemView);
    }

    private void bindClickListener(View itemView) {
        itemView.setOnClickListener(this);
    }

    private void bindViews(View itemView) {
        statusText = itemView.findViewById(R.id.tv_status);
    }

    @Override
    protected void bindData() {
        // An empty or null display name shows the literal text "none".
        statusText.setText(TextUtils.isEmpty(data.getDisplay_name()) ? "none" : data.getDisplay_name());
    }

    @Override
    public void onClick(View v) {
        // Passes the fixed code 123 together with this row's position and bound bean.
        itemClickListener.onItemClick(123, position, data);
    }
}
