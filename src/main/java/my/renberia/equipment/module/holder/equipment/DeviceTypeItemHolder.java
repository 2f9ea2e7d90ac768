/*
 * Binds one device type to a card with a name and a picture. Taps on either the row or its shadow
 * card are passed to a CustomClickListener. Its onSingleClick callback reports action code 0 with
 * the row position and bean to the item click listener.
 */
package my.renberia.equipment.module.holder.equipment;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.base.BaseHolderRV;
import com.component.base.image.ImageLoader;
import com.component.base.util.click.CustomClickListener;
import com.github.ixtelix.round.RoundImageView;
import com.lihang.ShadowLayout;

import my.renberia.equipment.R;
import my.renberia.equipment.model.bean.equipment.DeviceTypeBean;

public class DeviceTypeItemHolder extends BaseHolderRV<DeviceTypeBean> implements CustomClickListener.OnClick {

    private ShadowLayout shadowLayout;
    private Space topSpace;
    private AppCompatTextView nameView;
    private RoundImageView pictureView;

    public DeviceTypeItemHolder(View itemView) {
        super(itemView);
        findViews(itemView);
        // findViews must run first, because setClickListeners calls methods on shadowLayout.
        setClickListeners(itemView);

    }

    private void setClickListeners(View rootView) {
        rootView.setOnClickListener(new CustomClickListener(this, false));
        shadowLayout.setOnClickListener(new CustomClickListener(this, false));
    }

    private void findViews(View rootView) {
        nameView = rootView.findViewById(R.id.tv_name);
        topSpace = rootView.findViewById(R.id.sp_top);
        pictureView = rootView.findViewById(R.id.iv_picture);
        shadowLayout = rootView.findViewById(R.id.shadow_layout);
    }

    @Override
    protected void bindData() {
        // Only the first two positions get the top spacer: positions 0 and 1 show it and position
        // 2 hides it. Rows are recycled, so the visibility is set both ways on every bind.
        topSpace.setVisibility(position == 0 || position == 1 ? View.VISIBLE : View.GONE);
        nameView.setText(data.getName());
        ImageLoader.loadImage(context, data.getImg(), pictureView,
                R.drawable.middle_ic_holder_short);

    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        itemClickListener.onItemClick(0, position, data);
    }
}
