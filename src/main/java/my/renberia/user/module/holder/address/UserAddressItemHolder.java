/*
 * Shows one saved address row with its name, phone and a formatted address. Taps on the row, its
 * delete icon and its edit icon are reported to the shared item click listener as typed events.
 * The constructor looks up every view before attaching listeners, and bindData then fills the
 * views from the holder's current data. The class also answers the swipe helper's callbacks,
 * giving the content layout as the swiped view and a menu width taken from a dimension resource.
 */
package my.renberia.user.module.holder.address;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.base.base.BaseHolderRV;
import com.component.base.util.click.CustomClickListener;

import my.renberia.middle.utils.swipe.WeSwipeHelper;
import my.renberia.user.R;
import my.renberia.user.model.bean.address.UserAddressBean;

public class UserAddressItemHolder extends BaseHolderRV<UserAddressBean> implements CustomClickListener.OnClick, WeSwipeHelper.SwipeLayoutTypeCallBack {

    private ConstraintLayout contentLayout;

    private AppCompatImageView deleteIcon;

    private AppCompatTextView nameView;

    private AppCompatTextView phoneView;

    private AppCompatTextView addressView;

    private AppCompatImageView editIcon;

    public UserAddressItemHolder(View itemView) {
        super(itemView);

        // The views must be found first, because setClickListeners dereferences these fields and
        // would fail on unset views.
        initViews(itemView);

        setClickListeners(itemView);
    }

    private void setClickListeners(View itemView) {

        deleteIcon.setOnClickListener(new CustomClickListener(this, false));

        contentLayout.setOnClickListener(new CustomClickListener(this, false));

        editIcon.setOnClickListener(new CustomClickListener(this, false));
    }

    private void initViews(View itemView) {

        deleteIcon = itemView.findViewById(R.id.iv_delete);

        contentLayout = itemView.findViewById(R.id.cl_content);

        nameView = itemView.findViewById(R.id.tv_name);

        phoneView = itemView.findViewById(R.id.tv_phone);

        addressView = itemView.findViewById(R.id.tv_address);

        editIcon = itemView.findViewById(R.id.iv_edit);
    }

    // Joins the non-empty address parts, the postcode on its own line
    private void updateAddress() {

        // Each part starts empty so a blank field adds nothing. Every part after state carries its
        // own leading separator, so the parts can simply be concatenated.
        String state = "";
        String city = "";
        String addressOne = "";
        String addressTwo = "";
        String postcode = "";

        // Trimming before the emptiness check makes a whitespace-only field count as empty, and
        // the trimmed value is what gets shown.
        if (!TextUtils.isEmpty(data.getState().trim())) {
            state = data.getState().trim();
        }

        if (!TextUtils.isEmpty(data.getCity().trim())) {
            city = ", " + data.getCity().trim();
        }

        if (!TextUtils.isEmpty(data.getAddress().trim())) {
            addressOne = ", " + data.getAddress().trim();
        }

        if (!TextUtils.isEmpty(data.getAddress_line2().trim())) {
            addressTwo = ", " + data.getAddress_line2().trim();
        }

        if (!TextUtils.isEmpty(data.getPostcode().trim())) {
            postcode = "\n" + data.getPostcode().trim();
        }

        // For state "Selangor", a blank city, address "12 Jalan", a blank second line and postcode
        // "40000", this gives "Selangor, 12 Jalan" followed by a newline and "40000".
        String address = state + city + addressOne + addressTwo + postcode;

        // The joined text is empty only when all five parts are blank, and then a localized
        // placeholder is shown instead.
        addressView.setText(TextUtils.isEmpty(address) ? context.getResources().getString(R.string.middle_address_is_empty) : address);
    }

    @Override
    public void onFastClick(View v) {
    }

    // Click types passed on: 0 content, 1 delete, 2 edit
    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_delete) {
            itemClickListener.onItemClick(1, position, data);
        } else if (id == R.id.cl_content) {
            itemClickListener.onItemClick(0, position, data);
        } else if (id == R.id.iv_edit) {
            itemClickListener.onItemClick(2, position, data);
        }
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public View getSwipeMenuView() {
        return contentLayout;
    }

    @Override
    public float getSwipeMenuWidth() {
        // The dimension is resolved to whole pixels and then widened to the float the swipe helper
        // expects.
        return context.getResources().getDimensionPixelSize(R.dimen.base_dp_89);
    }

    @Override
    public View getSwipeContentView() {
        return contentLayout;
    }

    @Override
    protected void bindData() {

        // Name and phone are shown exactly as stored. Only the address is assembled from parts.
        nameView.setText(data.getName());

        phoneView.setText(data.getPhone());

        updateAddress();
    }
}
