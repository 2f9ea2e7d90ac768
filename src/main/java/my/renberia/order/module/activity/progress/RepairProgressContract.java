/*
 * Links the repair progress screen to its presenter: loadProgress takes no arguments, so the order
 * comes from getOrderId, and the steps arrive as one list in showProgressList.
 */
package my.renberia.order.module.activity.progress;

import com.component.base.base.IPresenter;

import java.util.List;

import my.renberia.order.model.bean.progress.ProgressBean;

/**
 * An order's repair progress: its steps.
 */
public interface RepairProgressContract {
    interface View {
        void setPresenter(Presenter presenter);

        String getOrderId();

        void showProgressList(List<ProgressBean> beans);

        void showLoadingDialog(String message);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void loadProgress();
    }
}
