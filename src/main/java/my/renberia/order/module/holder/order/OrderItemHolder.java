/*
 * Binds one OrderBean to a work-order list row. bindData fills the title from the device info, the
 * status label and its colours from ticket_state, the repairman avatar and name, and the creation
 * time, and it always hides the payment-status view. The status background, border and text
 * colours come from the bean, with fixed fallbacks, and the status icon is loaded by URL. Tapping
 * the row opens the order detail for the bean's id.
 */
package my.renberia.order.module.holder.order;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.base.BaseHolderRV;
import com.component.base.image.ImageLoader;
import com.component.base.util.LogUtils;
import com.noober.background.drawable.DrawableCreator;

import my.renberia.middle.utils.jump.OrderJumpUtil;
import my.renberia.order.R;
import my.renberia.order.model.bean.my.OrderBean;
import my.renberia.order.model.bean.my.StateBean;
import my.renberia.order.model.bean.my.UserBean;
import my.renberia.order.model.bean.my.UserDeviceBean;

/**
 * 工单列表
 *
 */
public class OrderItemHolder extends BaseHolderRV<OrderBean> implements View.OnClickListener {

    private AppCompatTextView titleText;
    private AppCompatTextView statusText;
    private AppCompatImageView userIcon;
    private AppCompatTextView userNameText;
    private AppCompatImageView statusIcon;
    private AppCompatTextView timeText;
    private AppCompatTextView payStatusText;
    /**
     * Tag for the debug logs of the background colour and icon URL.
     */
    private String logTag = "OrderItemHolder";

    public OrderItemHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
        bindClickListener(itemView);
    }

    private void bindClickListener(View itemView) {
        itemView.setOnClickListener(this);
    }

    private void bindViews(View itemView) {
        titleText = itemView.findViewById(R.id.tv_title);
        statusText = itemView.findViewById(R.id.tv_status);
        userIcon = itemView.findViewById(R.id.iv_user);
        userNameText = itemView.findViewById(R.id.tv_name);
        statusIcon = itemView.findViewById(R.id.iv_status);
        timeText = itemView.findViewById(R.id.tv_time);
        payStatusText = itemView.findViewById(R.id.tv_pay_status);
    }

    private void bindTicketState() {
        // Reads ticket_state and its data with no null checks, so both must be present.
        StateBean.DataBean stateBean = data.getTicket_state().getData();
        // Empty colours fall back to fixed hex defaults. Color.parseColor below throws
        // IllegalArgumentException for a string it cannot parse, so bean colours must be in a form
        // it accepts, such as #RRGGBB.
        String color = TextUtils.isEmpty(stateBean.getBg_colour()) ? "#F0C8E5" : stateBean.getBg_colour();
        String textAndBorderColor = TextUtils.isEmpty(stateBean.getBorder_colour()) ? "#AD0E80" : stateBean.getBorder_colour();
        LogUtils.debug(logTag, "bgColor: " + color);
        // status
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(context.getResources().getDimension(R.dimen.base_dp_3))
                .setSolidColor(Color.parseColor(color))
                .setStrokeColor(Color.parseColor(textAndBorderColor))
                .setStrokeWidth(context.getResources().getDimension(R.dimen.base_dp_1))
                .build();
        statusText.setBackground(drawable);
        // text
        textAndBorderColor = TextUtils.isEmpty(stateBean.getText_colour()) ? "#AD0E80" : stateBean.getText_colour();
        // The variable is reused here for the text colour, which has its own bean field and the
        // same fallback as the border.
        statusText.setTextColor(Color.parseColor(textAndBorderColor));
        // icon
        String iconUrl = TextUtils.isEmpty(stateBean.getIcon()) ? "" : stateBean.getIcon();
        LogUtils.debug(logTag, iconUrl);
        // A missing icon becomes an empty URL, which is handed to the loader along with the two
        // trailing resources.
        ImageLoader.loadImageWithPlaceholderAndError(context, iconUrl, statusIcon, R.drawable.order_ic_do_2, R.color.base_color_transparency);
    }

    private void hidePayStatus() {
        // Payment status is hidden for every item in this list.
        payStatusText.setVisibility(View.GONE);
    }

    private void bindStatusText() {
        statusText.setText(TextUtils.isEmpty(data.getTicket_state().getDisplay_name()) ? "" : data.getTicket_state().getDisplay_name());
    }

    private void bindTime() {
        timeText.setText(data.getGmt_create());
    }

    /**
     * Builds a three-line title. For example, name Pump, location Hall, model X1, pid P9 and title
     * T give Pump/Hall, X1/P9 and T on separate lines, while an empty location and pid give Pump,
     * X1 and T.
     */
    private void bindDeviceInfo() {
        UserDeviceBean device = data.getDevice_info();
        String title = "";
        // Without device info, the title is set to an empty string.
        if (device == null) {
            titleText.setText(title);
            return;
        }

        String deviceName = TextUtils.isEmpty(device.getDevice_name()) ? "" : device.getDevice_name();

        String spaceName = TextUtils.isEmpty(device.getLocation()) ? "\n" : "/" + device.getLocation() + "\n";

        String productModel = TextUtils.isEmpty(device.getProduct_model()) ? "" : device.getProduct_model();

        String pid = TextUtils.isEmpty(device.getPid()) ? "\n" : "/" + device.getPid() + "\n";

        String productTitle = TextUtils.isEmpty(device.getProduct_title()) ? "" : device.getProduct_title();

        title = deviceName + spaceName + productModel + pid + productTitle;

        titleText.setText(title);
    }

    private void bindRepairman() {
        // Visibility is set in both branches, so the avatar and name show only when a repairman is
        // present.
        if (data.getRepairman_user() != null) {
            userNameText.setVisibility(View.VISIBLE);
            userIcon.setVisibility(View.VISIBLE);
            UserBean user = data.getRepairman_user();
            ImageLoader.loadPortrait(context, user.getAvatar(), userIcon);
            userNameText.setText(user.getNickname());
        } else {
            userNameText.setVisibility(View.GONE);
            userIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindData() {
        bindDeviceInfo();
        bindStatusText();
        bindRepairman();
        bindTime();
        hidePayStatus();
        bindTicketState();
    }

    @Override
    public void onClick(View v) {
        OrderJumpUtil.openOrderDetail(data.getId());
    }
}
