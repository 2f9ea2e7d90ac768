package my.renberia.order.module.activity.receipt;

import com.component.base.base.IPresenter;

/**
 * An order's receipt: sending it by mail.
 */
public interface ReceiptContract {
    interface View {
        void setPresenter(Presenter presenter);

        String getOrderId();

        /** The account has no mail address yet: opens the mail editor. */
        void openEditMail();

        void showLoadingDialog(String message);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void submitReceipt();
    }
}
