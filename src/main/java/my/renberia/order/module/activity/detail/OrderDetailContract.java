package my.renberia.order.module.activity.detail;

import android.content.Context;

import com.component.base.base.IPresenter;

import my.renberia.middle.model.bean.repair.EditRepairParameterBean;
import my.renberia.order.model.bean.detail.OrderDetailBean;
import my.renberia.order.model.bean.pay.PayInfoBean;

/**
 * Order detail: the ticket with its buttons, and the actions on it.
 */
public interface OrderDetailContract {
    interface View {
        void setPresenter(Presenter presenter);

        Context getContext();

        String getOrderId();

        void showLoadingDialog(String message);

        void dismissLoadingDialog();

        void showToast(String message);

        void showOrderDetail(OrderDetailBean bean);

        /** Opens the payment page. */
        void showPayInfo(PayInfoBean bean);

        /** Opens the repair screen with the ticket's data. */
        void showEditParameter(EditRepairParameterBean bean);

        /** Reloads the ticket. */
        void reloadOrderDetail();

        /** A message from the repairman arrived: shows the dot. */
        void showMessageDot();
    }

    interface Presenter extends IPresenter {
        /** Loads the ticket and its buttons. */
        void loadOrderDetail();

        /** Opens a payment for the ticket. */
        void loadPayInfo();

        /** Accepts the repair plan. */
        void acceptPlan();

        void setStateBtn(String transitionId, String remark);

        /** Applies a transition that needs no reason. */
        default void setStateBtn(String transitionId) {
            setStateBtn(transitionId, null);
        }

        /** The refuse-plan transition with the reason. */
        void refusePlan(String transitionId, String reason);

        /** Keeps the repairman's IM id, whose messages show the dot. */
        void setRepairmanImId(String imId);

        /** Maps the ticket to the repair screen's parameters. */
        void loadEditParameter(OrderDetailBean bean);
    }
}
