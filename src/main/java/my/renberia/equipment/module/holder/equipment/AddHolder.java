/*
 * Acts as the trailing add row of the equipment list. It binds no data, and a tap anywhere on the
 * row opens the device selection screen through EquipmentJumpUtil.
 */
package my.renberia.equipment.module.holder.equipment;

import android.view.View;

import com.component.base.base.BaseHolderRV;

import my.renberia.middle.utils.jump.EquipmentJumpUtil;

public class AddHolder extends BaseHolderRV implements View.OnClickListener {
    public AddHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        EquipmentJumpUtil.openSelectDevice();

    }

    @Override
    protected void bindData() {

    }

}
