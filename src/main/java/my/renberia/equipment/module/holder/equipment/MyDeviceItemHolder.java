/*
 * Binds one device to a row showing its picture, a title built from brand, type, name and
 * location, and a multi-line address. Taps are told apart by view id: the delete icon reports
 * action code 1 and the content area code 0. The edit icon opens the add-or-change device screen
 * for this item's id. The swipe callbacks give WeSwipeHelper the content layout and a menu width
 * taken from the base_dp_108 dimension. findViews must run before setClickListeners, which calls
 * methods on the views it finds.
 */
package my.renberia.equipment.module.holder.equipment;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.base.base.BaseHolderRV;
import com.component.base.image.ImageLoader;
import com.component.base.util.click.CustomClickListener;
import com.github.ixtelix.round.RoundImageView;

import my.renberia.equipment.R;
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean;
import my.renberia.middle.utils.jump.EquipmentJumpUtil;
import my.renberia.middle.utils.swipe.WeSwipeHelper;

public class MyDeviceItemHolder extends BaseHolderRV<EquipmentItemBean> implements CustomClickListener.OnClick, WeSwipeHelper.SwipeLayoutTypeCallBack {

    private ConstraintLayout contentLayout;
    private AppCompatTextView nameView;
    private RoundImageView pictureView;
    private AppCompatTextView addressView;
    private AppCompatImageView deleteView;
    private AppCompatImageView editView;

    public MyDeviceItemHolder(View itemView) {
        super(itemView);
        findViews(itemView);
        setClickListeners(itemView);

    }

    @Override
    public View getSwipeContentView() {
        return contentLayout;
    }

    @Override
    public View getSwipeMenuView() {
        return contentLayout;
    }

    @Override
    public float getSwipeMenuWidth() {
        // getDimensionPixelSize converts the dimension to a whole number of pixels, which is
        // returned here as a float.
        return context.getResources().getDimensionPixelSize(R.dimen.base_dp_108);
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    private void setClickListeners(View rootView) {
        deleteView.setOnClickListener(new CustomClickListener(this, false));

        contentLayout.setOnClickListener(new CustomClickListener(this, false));

        editView.setOnClickListener(new CustomClickListener(this, false));
    }

    private void findViews(View rootView) {
        deleteView = rootView.findViewById(R.id.iv_delete);
        contentLayout = rootView.findViewById(R.id.cl_content);
        nameView = rootView.findViewById(R.id.tv_name);
        addressView = rootView.findViewById(R.id.tv_address);
        editView = rootView.findViewById(R.id.iv_edit);
        pictureView = rootView.findViewById(R.id.iv_picture);
    }

    private void bindAddress() {
        // With no address, the address text is cleared.
        if (data.getAddress() == null) {
            addressView.setText("");
            return;
        }
        // Each non-empty trimmed part is added, with ", " before every part after the state and a
        // newline before the postcode. Example: state "S", empty city, address "A", empty second
        // line and postcode "P" give "S, A" followed by a line with "P".
        String address =
                (TextUtils.isEmpty(data.getAddress().getState().trim()) ? "" : data.getAddress().getState().trim()) +
                        (TextUtils.isEmpty(data.getAddress().getCity().trim()) ? "" : ", " + data.getAddress().getCity().trim()) +
                        (TextUtils.isEmpty(data.getAddress().getAddress().trim()) ? "" : ", " + data.getAddress().getAddress().trim()) +
                        (TextUtils.isEmpty(data.getAddress().getAddress_line2().trim()) ? "" : ", " + data.getAddress().getAddress_line2().trim()) +
                        (TextUtils.isEmpty(data.getAddress().getPostcode().trim()) ? "" : "\n" + data.getAddress().getPostcode().trim());
        addressView.setText(address);
    }

    private void bindTitle() {

        // A missing brand or type object and an empty name both become an empty string, so the
        // joins below only test for emptiness.
        String brandName = data.getBrand() == null || TextUtils.isEmpty(data.getBrand().getName()) ? "" : data.getBrand().getName();
        String deviceTypeName = data.getDevice_type() == null || TextUtils.isEmpty(data.getDevice_type().getName()) ? "" : data.getDevice_type().getName();
        // The dash is used only when both brand and type are present: "B" and "T" give "B-T",
        // while only "T" gives "T".
        String brandText = (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(deviceTypeName) ? brandName + "-" : brandName) + deviceTypeName;
        // Two leading spaces separate the device name from the brand text that comes before it.
        String model = TextUtils.isEmpty(data.getDevice_name()) ? "" : "  " + data.getDevice_name();
        String deviceName = TextUtils.isEmpty(data.getLocation()) ? "" : data.getLocation();
        // The device part follows the same rule: name "N" and location "L" give "  N-L", so a full
        // title reads "B-T  N-L".
        String deviceText = (!TextUtils.isEmpty(model) && !TextUtils.isEmpty(deviceName) ? model + "-" : model) + deviceName;
        nameView.setText(brandText + deviceText);
    }

    @Override
    protected void bindData() {
        ImageLoader.loadImage(context, data.getDevice_img(), pictureView,
                R.drawable.middle_ic_holder_short);
        bindTitle();
        bindAddress();

    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // Each of the three views has its own CustomClickListener, so the view id tells them
        // apart. Any other id is ignored.
        int id = v.getId();
        if (id == R.id.iv_delete) {
            itemClickListener.onItemClick(1, position, data);
        } else if (id == R.id.cl_content) {
            itemClickListener.onItemClick(0, position, data);
        } else if (id == R.id.iv_edit) {
            // Editing does not go through the item click listener; it navigates directly using the
            // item's id.
            EquipmentJumpUtil.openAddOrChangeDeviceById(data.getId());
        }
    }
}
