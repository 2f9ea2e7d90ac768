/*
 * Lists ModelItemBean entries with one row layout, and wraps each row in a ModelItemHolder. The
 * item click listener given to the constructor is handed on to the BaseAdapterRV base. Every view
 * type maps to the same layout.
 */
package my.renberia.equipment.module.adapter.model;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;

import my.renberia.equipment.R;
import my.renberia.equipment.model.bean.equipment.ModelItemBean;
import my.renberia.equipment.module.holder.model.ModelItemHolder;

public class ModelAdapter extends BaseAdapterRV<ModelItemBean> {
    public ModelAdapter(OnItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected BaseHolderRV createHolder(View view, int viewType) {
        return new ModelItemHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.equipment_holder_model_item;
    }

}
