/*
 * Binds one ProgressBean to a row of a vertical progress timeline: a dot image, a dashed connector
 * below it, the state icon and name, and the time of the first state-flow log entry. Integer
 * status codes on the bean pick the drawables and colours. For the dot, line and state icon, codes
 * outside the handled values leave the current image unchanged.
 */
package my.renberia.order.module.holder.progress;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.component.base.base.BaseHolderRV;
import com.component.base.util.LogUtils;

import my.renberia.order.R;
import my.renberia.order.model.bean.progress.ProgressBean;
import my.renberia.order.model.bean.progress.StateFlowLogListBean;
import my.renberia.order.utils.OrderUtils;

/**
 * 进度列表
 *
 */
public class ProgressItemHolder extends BaseHolderRV<ProgressBean> {

    private AppCompatImageView dotIcon;
    private AppCompatImageView dashIcon;
    private AppCompatTextView timeText;
    private AppCompatImageView statusIcon;
    private AppCompatTextView statusText;
    private String logTag = "ProgressItemHolder";

    public ProgressItemHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        dotIcon = itemView.findViewById(R.id.iv_dot);
        dashIcon = itemView.findViewById(R.id.iv_dash);
        timeText = itemView.findViewById(R.id.tv_time);
        statusIcon = itemView.findViewById(R.id.iv_status);
        statusText = itemView.findViewById(R.id.tv_status);
    }

    private void applyStateIcon() {
        int res = OrderUtils.getDoIconRes(data.getState_id());
        statusIcon.setImageResource(res);
    }

    private void bindDotIcon() {
        LogUtils.debug(logTag, "dot: " + data.getDot_status());
        // Codes 1 and 2 pick the first and second dot, and 4 and 3 pick the matching no variants;
        // any other value keeps the image already set.
        if (data.getDot_status() == 1) {
            dotIcon.setImageResource(R.drawable.middle_ic_order_first);
        } else if (data.getDot_status() == 2) {
            dotIcon.setImageResource(R.drawable.middle_ic_order_second);
        } else if (data.getDot_status() == 4) {
            dotIcon.setImageResource(R.drawable.middle_ic_order_no_first);
        } else if (data.getDot_status() == 3) {
            dotIcon.setImageResource(R.drawable.middle_ic_order_no_second);
        }
    }

    private void bindStateIcon() {
        // Icon status 1 resolves the icon with OrderUtils.getDoIconRes and 2 with getNoDoIconRes,
        // both keyed by state id; other values set nothing.
        if (data.getIcon_status() == 1) {
            applyStateIcon();
        } else if (data.getIcon_status() == 2) {
            applyAltStateIcon();
        }
    }

    private void bindLineIcon() {
        LogUtils.debug(logTag, "line: " + data.getLine_status());
        // The last item hides the connector; otherwise line status 1 and 2 choose the ad0e80 or
        // the cccccc dash.
        if (data.isEnd()) {
            dashIcon.setVisibility(View.GONE);
        } else {
            dashIcon.setVisibility(View.VISIBLE);
            if (data.getLine_status() == 1) {
                dashIcon.setImageResource(R.drawable.middle_ad0e80_vertical_dash);
            } else if (data.getLine_status() == 2) {
                dashIcon.setImageResource(R.drawable.middle_cccccc_vertical_dash);
            }
        }
    }

    private void applyAltStateIcon() {
        int res = OrderUtils.getNoDoIconRes(data.getState_id());
        statusIcon.setImageResource(res);
    }

    private void bindStatusText() {
        // The name view is hidden when the state name is empty or null.
        statusText.setVisibility(TextUtils.isEmpty(data.getState_name()) ? View.GONE : View.VISIBLE);
        statusText.setText(TextUtils.isEmpty(data.getState_name()) ? "" : data.getState_name());
        // Only icon status 1 gets the ad0e80 text colour; every other value, including 2, gets
        // cccccc.
        statusText.setTextColor(ContextCompat.getColor(context, data.getIcon_status() == 1 ? R.color.base_color_ad0e80 : R.color.base_color_cccccc));
    }

    private void bindFlowTime() {
        // The time comes from the first log entry only, and the view is hidden when the list is
        // null or empty.
        if (data.getState_flow_log_list() == null || data.getState_flow_log_list().isEmpty()) {
            timeText.setVisibility(View.GONE);
        } else {
            timeText.setVisibility(View.VISIBLE);
            StateFlowLogListBean node = data.getState_flow_log_list().get(0);
            timeText.setText(node.getGmt_created());
        }
    }

    @Override
    protected void bindData() {
        bindFlowTime();
        bindStatusText();
        bindStateIcon();
        bindDotIcon();
        bindLineIcon();
    }
}
