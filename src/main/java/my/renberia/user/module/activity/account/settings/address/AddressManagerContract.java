/*
 * Declares the address list screen. Its view extends IListView rather than IView, renders a list
 * of UserAddressBean and removes a single item. Its presenter loads the list or deletes one given
 * item.
 */
package my.renberia.user.module.activity.account.settings.address;

import com.component.base.base.IListView;
import com.component.base.base.IPresenter;
import java.util.List;
import my.renberia.user.model.bean.address.UserAddressBean;

public interface AddressManagerContract {
    interface View extends IListView<Presenter> {
        void showAddresses(List<? extends UserAddressBean> list);

        void removeAddress(UserAddressBean item);

        /** The list is empty: the tip asks for an address. */
        void showError();


        void showLoadingDialog(String showStr);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void loadAddresses();

        void deleteAddress(UserAddressBean item);
    }
}
