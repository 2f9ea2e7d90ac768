package my.renberia.user.module.activity.account.settings.address;

import com.component.base.base.IPresenter;

import java.util.List;

import my.renberia.middle.model.bean.address.StateBean;

/**
 * loadDistricts takes the chosen item as a string, and districts return via showDistricts.
 */
public interface AddOrEditAddressContract$Presenter extends IPresenter {
	void loadStates();

	List<StateBean> getStates();

	void loadDistricts(String item);

	void submitAddress();

	void deleteAddress();

	void setDefaultAddress();

	void cancelEdit();
}
