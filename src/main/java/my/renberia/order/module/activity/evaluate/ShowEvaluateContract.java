/*
 * Links the evaluation display to its presenter: loadEvaluate takes no arguments, so the order
 * comes from getOrderId, and the whole evaluation arrives in one showEvaluateList call.
 */
package my.renberia.order.module.activity.evaluate;

import com.component.base.base.IPresenter;

import my.renberia.order.model.bean.evaluate.EvaluateListBean;

/**
 * Show an order's evaluation.
 */
public interface ShowEvaluateContract {
    interface View {
        void setPresenter(Presenter presenter);

        String getOrderId();

        void showEvaluateList(EvaluateListBean bean);

        void showLoadingDialog(String message);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void loadEvaluate();
    }
}
