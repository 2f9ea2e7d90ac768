package my.renberia.user.module.activity.account.settings.address;

import com.component.base.base.IListView;

import java.util.List;

import my.renberia.user.model.bean.address.UserAddressBean;

/**
 * Uses IListView rather than IView, so the view can remove single rows.
 */
public interface AddressManagerContract$View extends IListView<AddressManagerContract$Presenter> {
	void showAddresses(List<? extends UserAddressBean> list);

	void removeAddress(UserAddressBean item);
}
