/*
 * Routed fragment for the work-order notifications tab: it uses the order_fragment_work_order
 * layout, calls the base class's showError on lazy load instead of fetching anything, and clears
 * its view cache on view destruction.
 */
package my.renberia.order.module.fragment.notification;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.base.base.BaseFragment;

import java.util.HashMap;

import my.renberia.order.R;

/**
 * 工单通知
 *
 */
@Route(path = "/order/fragment/order_notification")
public final class OrderNotificationFragment extends BaseFragment {

    private HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.order_fragment_work_order;
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        showError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown; the clear does nothing while the cache is null.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) viewCache.clear();
    }
}
