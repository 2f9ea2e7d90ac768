/*
 * Home row that opens the repair application screen when tapped anywhere. It reads nothing from
 * its bean, and taps reach onSingleClick through CustomClickListener.
 */
package my.renberia.equipment.module.holder.home;

import android.view.View;

import com.component.base.base.BaseHolderRV;
import com.component.base.util.click.CustomClickListener;

import my.renberia.equipment.model.bean.home.HomeRepairBean;
import my.renberia.middle.utils.jump.EquipmentJumpUtil;

public class RepairItemHolder extends BaseHolderRV<HomeRepairBean> implements CustomClickListener.OnClick {
    public RepairItemHolder(View rootView) {
        super(rootView);
        initViews(rootView);
        setClickListener(rootView);
    }

    private void setClickListener(View rootView) {
        rootView.setOnClickListener(new CustomClickListener(this, false));
    }

    private void initViews(View rootView) {

    }

    @Override
    protected void bindData() {

    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        EquipmentJumpUtil.openRepairApply();
    }
}
