package my.renberia.user.module.activity.account.settings.address;

import com.component.base.base.IView;

import java.util.List;

import my.renberia.middle.model.bean.address.DistrictBean;
import my.renberia.user.model.bean.address.UserAddressBean;

/**
 * Every address field is read as a string, the state included, not as a StateBean.
 */
public interface AddOrEditAddressContract$View extends IView<AddOrEditAddressContract$Presenter> {
	void dismissDialog();

	void showAddress(UserAddressBean data);

	void showDistricts(List<? extends DistrictBean> options);

	String getName();

	String getPostcode();

	String getPhone();

	String getStreet();

	String getDetail();

	String getZipCode();

	String getState();

	String getAddressLine2();

	void showSaveSuccess();

	/**
	 * clearForm and dismissDialog let the presenter reset or close the view.
	 */
	void clearForm();
}
