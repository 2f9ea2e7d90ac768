/*
 * Links the evaluation screen to its presenter: submitEvaluate takes no arguments, so the order
 * id, comment and six scores it sends can only come from the view's getters.
 */
package my.renberia.order.module.activity.evaluate;

import com.component.base.base.IPresenter;

/**
 * Evaluate an order: six scores and a comment.
 */
public interface EvaluateContract {
    interface View {
        void setPresenter(Presenter presenter);

        String getOrderId();

        String getEvaluateContent();

        double getPriceScore();

        double getQualityScore();

        double getTimeScore();

        double getAttitudeScore();

        double getServiceScore();

        double getSpeedScore();

        /**
         * A callback apart from showToast, for when submitting is done.
         */
        void onEvaluateSubmitted();

        void showLoadingDialog(String message);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void submitEvaluate();
    }
}
