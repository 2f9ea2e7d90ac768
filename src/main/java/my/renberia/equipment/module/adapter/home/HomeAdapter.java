/*
 * Each row's layout and holder follow that item's own getItemType, so the list's order alone
 * decides what appears where. Types 0, 1 and 2 each have a fixed layout and holder. Every other
 * value falls to the device grid, whose holder is given the adapter itself so it can read
 * selectable and the selected device.
 */
package my.renberia.equipment.module.adapter.home;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;
import com.component.base.base.bean.BaseAdapterBean;

import my.renberia.equipment.R;
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean;
import my.renberia.equipment.module.holder.home.BannerHolder;
import my.renberia.equipment.module.holder.home.MyEquipmentItemHolder;
import my.renberia.equipment.module.holder.home.NormalBannerHolder;
import my.renberia.equipment.module.holder.home.RepairItemHolder;

/**
 * The home tab's rows, by item type: 0 banner pages, 1 activity card, 2 repair entry, 3 my devices.
 * In edit mode (selectable) the device grid selects devices instead of opening them.
 */
public class HomeAdapter extends BaseAdapterRV<BaseAdapterBean> {
    /**
     * Public and mutable. After changing it, notifyDataSetChanged is needed so the bound holders
     * redraw, as HomeFragment's setEditMode does.
     */
    public boolean selectable;
    /**
     * Holds at most one device; null means nothing is selected. HomeFragment resets it to null
     * whenever edit mode is turned on or off.
     */
    private EquipmentItemBean selectedEquipment;

    public HomeAdapter(OnItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    public EquipmentItemBean getSelectedEquipment() {
        return selectedEquipment;
    }

    public void setSelectedEquipment(EquipmentItemBean selectedEquipment) {
        this.selectedEquipment = selectedEquipment;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is taken from the item at that position, so an item reporting type 7 still gets
        // the device layout and holder.
        return items.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Must map the same types as createHolder; default covers 3 and any other unknown value.
        switch (viewType) {
            case 0:
                return R.layout.equipment_holder_home_banner;
            case 1:
                return R.layout.equipment_holder_home_normal_banner;
            case 2:
                return R.layout.equipment_holder_home_repair_item;
            default:
                return R.layout.equipment_holder_home_my_equipment;
        }
    }

    @Override
    protected BaseHolderRV createHolder(View itemView, int viewType) {
        // Only the device holder receives the adapter, so only that holder can see selectable and
        // the current selection.
        switch (viewType) {
            case 0:
                return new BannerHolder(itemView);
            case 1:
                return new NormalBannerHolder(itemView);
            case 2:
                return new RepairItemHolder(itemView);
            default:
                return new MyEquipmentItemHolder(itemView, this);
        }
    }
}
