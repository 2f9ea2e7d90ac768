/*
 * Links the my-orders screen to its presenter: loadMyOrders takes no arguments and hands the state
 * tabs to showLabelList, while showContent and showError3 are the screen states it can switch to.
 */
package my.renberia.order.module.activity.my;

import com.component.base.base.IPresenter;

import java.util.List;

import my.renberia.order.model.bean.my.LabelBean;

/**
 * My orders: the state tabs.
 */
public interface MyOrderContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoadingDialog(String message);

        void dismissLoadingDialog();

        void showToast(String message);

        void showContent();

        void showError3();

        void showLabelList(List<LabelBean> labels);
    }

    interface Presenter extends IPresenter {
        void loadMyOrders();
    }
}
