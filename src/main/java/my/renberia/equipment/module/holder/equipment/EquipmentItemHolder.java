/*
 * Binds one equipment item to a card and drives the shared selection state kept in
 * HomeEquipmentAdapter. bindData shows the select indicator only while the adapter is selectable,
 * and marks it when the adapter's selectedPosition equals this row. A tap either toggles the
 * selection and reports it, or opens the equipment detail screen. A long press reports action code
 * 1. Views are found before listeners are set because setClickListeners uses shadowLayout.
 */
package my.renberia.equipment.module.holder.equipment;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.base.BaseHolderRV;
import com.component.base.image.ImageLoader;
import com.component.base.util.LogUtils;
import com.component.base.util.click.CustomClickListener;
import com.github.ixtelix.round.RoundImageView;
import com.lihang.ShadowLayout;

import my.renberia.equipment.R;
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean;
import my.renberia.equipment.module.adapter.equipment.HomeEquipmentAdapter;
import my.renberia.middle.utils.jump.EquipmentJumpUtil;

public class EquipmentItemHolder extends BaseHolderRV<EquipmentItemBean> implements CustomClickListener.OnClick, View.OnLongClickListener {
    /**
     * Every row of the same adapter shares this reference, so the selection state lives in the
     * adapter and not in the holder.
     */
    HomeEquipmentAdapter adapter;
    private ShadowLayout shadowLayout;
    private AppCompatTextView nameView;
    private RoundImageView pictureView;
    private AppCompatImageView selectView;

    public EquipmentItemHolder(View itemView, HomeEquipmentAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        findViews(itemView);
        setClickListeners(itemView);

    }

    private void setClickListeners(View rootView) {
        rootView.setOnClickListener(new CustomClickListener(this, false));
        shadowLayout.setOnClickListener(new CustomClickListener(this, false));
        rootView.setOnLongClickListener(this);
        shadowLayout.setOnLongClickListener(this);
    }

    private void findViews(View rootView) {
        selectView = rootView.findViewById(R.id.iv_select);
        nameView = rootView.findViewById(R.id.tv_name);
        pictureView = rootView.findViewById(R.id.iv_picture);
        shadowLayout = rootView.findViewById(R.id.shadow_layout);
    }

    private void bindName() {
        String text;
        // Without a device name, the type name plus the 1-based position is shown, so type "Fan"
        // at position 2 gives "Fan3". If the type is also null, the empty device name is used as
        // it is.
        if (TextUtils.isEmpty(data.getDevice_name()) && data.getDevice_type() != null) {
            text = data.getDevice_type().getName() + (position + 1);
        } else {
            text = data.getDevice_name();
        }
        nameView.setText(text);
    }

    @Override
    protected void bindData() {
        bindName();
        ImageLoader.loadImage(context, data.getDevice_img(), pictureView,
                R.drawable.middle_ic_holder_short);
        LogUtils.debug("isShowSelectBtn", adapter.selectable + "");
        selectView.setVisibility(adapter.selectable ? View.VISIBLE : View.GONE);
        // This is set both ways on every bind, so a recycled row does not keep another row's
        // selected state.
        selectView.setSelected(adapter.getSelectedPosition() == position);

    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onLongClick(View v) {
        LogUtils.debug("onLongClick", "onLongClick");
        itemClickListener.onItemClick(1, position, data);
        // Returning true consumes the long press, so a normal click is not also delivered for it.
        return true;
    }

    @Override
    public void onSingleClick(View v) {
        LogUtils.debug("onSingleClick", adapter.selectable + "");
        if (adapter.selectable) {
            // Tapping the selected row clears the selection to -1, and tapping any other row moves
            // the selection here, so at most one row is selected.
            adapter.setSelectedPosition(adapter.getSelectedPosition() == position ? -1 : position);
            // A full refresh is used because the previously selected row, wherever it is, must
            // redraw as well.
            adapter.refreshItem(-1);
            // The position is read after the update: 2 means this row is now selected and 3 means
            // it was just deselected. Example: selected 4, tap row 4, selectedPosition becomes -1,
            // and code 3 is sent.
            itemClickListener.onItemClick(adapter.getSelectedPosition() == position ? 2 : 3,
                    position, data);
        } else {
            EquipmentJumpUtil.openEquipmentDetail(data.getId());
        }
    }
}
