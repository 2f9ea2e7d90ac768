/*
 * Backs a list of distributor rows. Every view type gets the same distributor item layout and a
 * DistributorItemHolder, and the click listener given to the constructor is handed to the base
 * adapter.
 */
package my.renberia.user.module.adapter.distributor;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;

import my.renberia.user.R;
import my.renberia.user.model.bean.distributor.DistributorBean;
import my.renberia.user.module.holder.distributor.DistributorItemHolder;

public class DistributorAdapter extends BaseAdapterRV<DistributorBean> {

    public DistributorAdapter(OnItemClickListener listener) {
        super(listener);
    }

    /**
     * viewType is ignored here and in getLayoutId, so all rows share one holder type and one
     * layout.
     */
    @Override
    protected BaseHolderRV createHolder(View itemView, int viewType) {
        return new DistributorItemHolder(itemView);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.user_holder_distributor_item;
    }
}
