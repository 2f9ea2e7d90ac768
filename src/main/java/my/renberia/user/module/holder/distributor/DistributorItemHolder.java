/*
 * Shows one distributor row with its name, a formatted address and an optional website. Taps on
 * the row and on the phone icon are reported to the shared item click listener. The constructor
 * finds the views and then attaches listeners, and bindData refills them from the current data on
 * each bind. The address is built from state, city, two address lines and postcode, with blank
 * parts skipped.
 */
package my.renberia.user.module.holder.distributor;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.base.BaseHolderRV;
import com.component.base.util.LogUtils;
import com.component.base.util.click.CustomClickListener;

import my.renberia.user.R;
import my.renberia.user.model.bean.distributor.DistributorBean;

public class DistributorItemHolder extends BaseHolderRV<DistributorBean> implements CustomClickListener.OnClick {

    private AppCompatTextView nameView;

    private AppCompatTextView addressView;

    private AppCompatImageView phoneIcon;

    private AppCompatTextView webView;

    public DistributorItemHolder(View itemView) {
        super(itemView);

        // The views are looked up before listeners are set, because setClickListeners uses
        // phoneIcon.
        initViews(itemView);

        setClickListeners(itemView);
    }

    private void setClickListeners(View itemView) {

        // The content container is looked up only to attach its listener, so it is not kept in a
        // field.
        itemView.findViewById(R.id.cl_content).setOnClickListener(new CustomClickListener(this, false));

        phoneIcon.setOnClickListener(new CustomClickListener(this, false));
    }

    private void initViews(View itemView) {

        nameView = itemView.findViewById(R.id.tv_name);

        addressView = itemView.findViewById(R.id.tv_address);

        phoneIcon = itemView.findViewById(R.id.iv_phone);

        webView = itemView.findViewById(R.id.tv_web);
    }

    // Joins the non-empty address parts, the postcode on its own line
    private void updateAddress() {

        String state = "";
        String city = "";
        String addressOne = "";
        String addressTwo = "";
        String postcode = "";

        // Trimming before the check makes a whitespace-only field count as empty.
        if (!TextUtils.isEmpty(data.getState().trim())) {
            state = data.getState().trim();
        }

        if (!TextUtils.isEmpty(data.getCity().trim())) {
            city = ", " + data.getCity().trim();
        }

        if (!TextUtils.isEmpty(data.getAddress().trim())) {
            addressOne = ", " + data.getAddress().trim();
        }

        if (!TextUtils.isEmpty(data.getAddress2().trim())) {
            addressTwo = ", " + data.getAddress2().trim();
        }

        if (!TextUtils.isEmpty(data.getPostcode().trim())) {
            postcode = "\n" + data.getPostcode().trim();
        }

        // Each logged part already includes its separator, so the log shows exactly what will be
        // joined.
        LogUtils.debug("setAddress", "state: " + state + " city: " + city + " addressOne: " + addressOne + " addressTwo: " + addressTwo + " postcode: " + postcode);

        // For state "Johor", city "Skudai", a blank first line, second line "Block B" and a blank
        // postcode, this gives "Johor, Skudai, Block B" on one line.
        String address = state + city + addressOne + addressTwo + postcode;

        // The placeholder string is shown only when every part was blank.
        addressView.setText(TextUtils.isEmpty(address) ? context.getResources().getString(R.string.middle_address_is_empty) : address);
    }

    @Override
    public void onFastClick(View v) {
    }

    // Click types passed on: 0 content, 1 phone
    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_phone) {
            itemClickListener.onItemClick(1, position, data);
        } else if (id == R.id.cl_content) {
            itemClickListener.onItemClick(0, position, data);
        }
    }

    @Override
    protected void bindData() {

        nameView.setText(data.getName());

        updateAddress();

        // TextUtils.isEmpty treats null and "" alike, so a missing website hides the view. Both
        // visibility and text are set on every bind so an earlier bean's website cannot remain.
        webView.setVisibility(TextUtils.isEmpty(data.getWebsite()) ? View.GONE : View.VISIBLE);

        webView.setText(TextUtils.isEmpty(data.getWebsite()) ? "" : data.getWebsite());
    }
}
