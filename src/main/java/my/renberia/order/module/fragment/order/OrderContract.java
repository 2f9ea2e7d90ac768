package my.renberia.order.module.fragment.order;

import com.component.base.base.IPresenter;

import java.util.List;

import my.renberia.order.model.bean.my.OrderBean;

/**
 * The order list of one state tab.
 */
public interface OrderContract {
    interface View {
        void setPresenter(Presenter presenter);

        /** A load has ended, with or without data. */
        void onComplete();

        void appendOrders(List<? extends OrderBean> data);

        void showOrders(List<? extends OrderBean> data);

        /** The state codes of this tab, comma separated; the presenter sends them as the filter. */
        String getStatus();

        void showToast(String message);

        /** The first page failed. */
        void showContent();

        /** The first page is empty. */
        void showError();

        /** A non-empty page arrived: the list is shown. */
        void showList();

        void enableLoadMore(boolean enable);
    }

    /**
     * Order list presenter, with separate entry points for the first load, loading more and cancelling
     * the pending requests.
     */
    interface Presenter extends IPresenter {

        void loadOrders();

        void cancelRequests();

        void loadMoreOrders();
    }
}
