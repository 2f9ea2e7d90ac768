/*
 * Routed fragment for the all-notifications tab: it supplies its layout, calls the base class's
 * showError on lazy load instead of fetching anything, and clears its view cache when the view is
 * destroyed.
 */
package my.renberia.order.module.fragment.notification;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.base.base.BaseFragment;

import java.util.HashMap;

import my.renberia.order.R;

/**
 * 全部通知
 *
 */
@Route(path = "/order/fragment/all_notification")
public final class AllNotificationFragment extends BaseFragment {

    private HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.order_fragment_all_notification;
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
