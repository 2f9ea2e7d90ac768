/*
 * Home row that shows the user's equipment in a nested list, or an add-device prompt when there is
 * none. The shared HomeAdapter supplies the selectable flag, both when the child adapter is built
 * and again on each bind. Item clicks from the nested list come back through onItemClick, which
 * can hand the selected equipment to HomeAdapter before forwarding the click. Views must be found
 * before the recycler is set up and before the add area gets its listener.
 */
package my.renberia.equipment.module.holder.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;
import com.component.base.util.LogUtils;
import com.component.base.util.click.CustomClickListener;
import com.component.base.util.recyclerview.RvHelper;

import my.renberia.equipment.R;
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean;
import my.renberia.equipment.model.bean.home.MyEquipmentBean;
import my.renberia.equipment.module.adapter.equipment.HomeEquipmentAdapter;
import my.renberia.equipment.module.adapter.home.HomeAdapter;
import my.renberia.middle.utils.jump.EquipmentJumpUtil;

public class MyEquipmentItemHolder extends BaseHolderRV<MyEquipmentBean> implements CustomClickListener.OnClick, OnItemClickListener {

    private RecyclerView recyclerView;
    private View addOneView;
    private AppCompatImageView addImageView;
    private AppCompatTextView addTextView;
    private HomeEquipmentAdapter equipmentAdapter;
    private HomeAdapter homeAdapter;

    public MyEquipmentItemHolder(View rootView, HomeAdapter adapter) {
        super(rootView);
        this.homeAdapter = adapter;
        findViews(rootView);
        initRecycler();
        setAddClickListener(rootView);
    }

    /**
     * Returns null when the selected position is negative. Otherwise it reads that index from the
     * adapter's data, so the position must lie within the list size.
     */
    private EquipmentItemBean getSelectedItem() {
        return equipmentAdapter.getSelectedPosition() >= 0 ? equipmentAdapter.getData().get(equipmentAdapter.getSelectedPosition()) : null;
    }

    private void setAddClickListener(View rootView) {
        addOneView.setOnClickListener(new CustomClickListener(this, false));
    }

    /**
     * Requires homeAdapter to be assigned first, because its selectable flag is read here.
     */
    private void initRecycler() {
        equipmentAdapter = new HomeEquipmentAdapter(this, homeAdapter.selectable);
        RvHelper.initRecyclerView(recyclerView, equipmentAdapter, 2, RecyclerView.VERTICAL);
    }

    private void findViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.rv_equipment);
        addOneView = rootView.findViewById(R.id.v_add_one);
        addImageView = rootView.findViewById(R.id.iv_add);
        addTextView = rootView.findViewById(R.id.tv_add);
    }

    /**
     * The flag means the list has items. For example, true shows the list and hides the add image,
     * text and tap area, while false does the reverse.
     */
    private void setAddVisible(boolean isShow) {
        addImageView.setVisibility(isShow?View.GONE:View.VISIBLE);
        addTextView.setVisibility(isShow?View.GONE:View.VISIBLE);
        addOneView.setVisibility(isShow?View.GONE:View.VISIBLE);
        recyclerView.setVisibility(isShow?View.VISIBLE:View.GONE);
    }


    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // Only taps on the add area are handled, and they open device selection. Any other id is
        // ignored.
        if(v.getId() == R.id.v_add_one) {
            LogUtils.debug("onSingleClick", "11111111");
            EquipmentJumpUtil.openSelectDevice();
        }
    }

    @Override
    public void onItemClick(int parentPos, int pos, Object... object) {

        LogUtils.debug("onItemClick", ""+parentPos);
        // Only a parent position of 2 pushes the child adapter's current selection, which may be
        // null, into the home adapter. Every click, whatever its position, is then forwarded with
        // the same arguments.
        if(parentPos == 2) {
            LogUtils.debug("onItemClick11111", ""+equipmentAdapter.getSelectedPosition());
            homeAdapter.setSelectedEquipment(getSelectedItem());
        }
        itemClickListener.onItemClick(parentPos, pos, object);
    }

    @Override
    protected void bindData() {
        // A null list and an empty list both lead to the add prompt. Refreshing selectable here
        // lets a change on HomeAdapter take effect on the next bind.
        if(data.getList() != null && !data.getList().isEmpty()) {
            setAddVisible(true);
            equipmentAdapter.setSelectable(homeAdapter.selectable);
            equipmentAdapter.setData(data.getList());
            equipmentAdapter.notifyDataSetChanged();
        } else {
            setAddVisible(false);
        }
    }
}
