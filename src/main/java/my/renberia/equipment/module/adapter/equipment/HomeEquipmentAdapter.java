/*
 * Lists equipment items followed by one trailing add row, and can track a single selected item.
 * getItemCount and getItemViewType add one extra position at the end, and its view type 1 maps to
 * AddHolder and its layout. EquipmentItemHolder reads selectable and selectedPosition from this
 * adapter when it binds, and writes the selection back when a row is tapped. setData reapplies the
 * selection by searchId after each data change.
 */
package my.renberia.equipment.module.adapter.equipment;

import android.text.TextUtils;
import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;

import java.util.List;

import my.renberia.equipment.R;
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean;
import my.renberia.equipment.module.holder.equipment.AddHolder;
import my.renberia.equipment.module.holder.equipment.EquipmentItemHolder;

public class HomeEquipmentAdapter extends BaseAdapterRV<EquipmentItemBean> {
    public boolean selectable;
    String searchId;
    /**
     * The item count at which the trailing add row is dropped. With the default Integer.MAX_VALUE
     * no list reaches it, so the add row is shown.
     */
    private int limit = Integer.MAX_VALUE;
    /**
     * Index into items of the selected row, or -1 when no row is selected.
     */
    private int selectedPosition = -1;

    public HomeEquipmentAdapter(OnItemClickListener itemClickListener, boolean selectable) {
        super(itemClickListener);
        this.selectable = selectable;
    }

    @Override
    protected BaseHolderRV createHolder(View view, int viewType) {
        if (viewType == 1) {
            return new AddHolder(view);

        }
        return new EquipmentItemHolder(view, this);
    }

    @Override
    protected Object getItem(int position) {
        // The add row at index items.size() has no bean, so an empty string is returned instead of
        // reading past the end of the list.
        if (position >= items.size()) {
            return "";
        }
        return items.get(position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (1 == viewType) {
            return R.layout.equipment_holder_add_equipment;
        }
        return R.layout.equipment_holder_equipment_item;
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with the default limit give 4 rows, the last one being the add row.
        // Once the list size equals limit, exactly limit rows are shown and there is no add row.
        return items.size() != limit ? items.size() + 1 : limit;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just after the last item is type 1, and only while the list size
        // differs from limit.
        return items.size() != limit && position == items.size() ? 1 : 0;
    }

    @Override
    public void setData(List<? extends EquipmentItemBean> newData) {
        super.setData(newData);
        // Matching by id after new data keeps the same item selected even if its index moved. It
        // also triggers the redraw for the new data.
        selectById(searchId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    void selectById(String id) {
        // With no id to look for, selectedPosition is left as it is and only a full redraw
        // happens.
        if (TextUtils.isEmpty(id)) {
            notifyDataSetChanged();
            return;
        }
        // The first item whose id matches becomes selected. If nothing matches, the previous
        // selectedPosition is kept.
        for (int i = 0; i < items.size(); i++) {
            if (id.equals(((EquipmentItemBean) items.get(i)).getId())) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void refreshItem(int selectedPosition) {
        // -1 asks for a full refresh. EquipmentItemHolder uses this so that both the old and the
        // new selected rows redraw.
        if (selectedPosition == -1) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(selectedPosition);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        // Turning selection off also clears the selected index, so no row shows as selected on its
        // next bind.
        if (!selectable) {
            selectedPosition = -1;
        }
    }
}
