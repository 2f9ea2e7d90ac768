package my.renberia.user.module.activity.account.settings.address;

import com.component.base.base.IPresenter;

import my.renberia.user.model.bean.address.UserAddressBean;

/**
 * deleteAddress takes the whole bean, like the view's removeAddress.
 */
public interface AddressManagerContract$Presenter extends IPresenter {
	void loadAddresses();

	void deleteAddress(UserAddressBean item);
}
