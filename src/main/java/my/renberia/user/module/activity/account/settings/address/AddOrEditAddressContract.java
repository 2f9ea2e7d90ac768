/*
 * Declares the contract for a screen that adds, edits or deletes one user address. The view
 * exposes its form as String getters, including the id of the address in hand, and renders a
 * UserAddressBean or a list of DistrictBean options. The presenter loads states and addresses,
 * saves or deletes, and loads districts for one item string.
 */
package my.renberia.user.module.activity.account.settings.address;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;
import java.util.List;
import my.renberia.middle.model.bean.address.DistrictBean;
import my.renberia.middle.model.bean.address.StateBean;
import my.renberia.user.model.bean.address.UserAddressBean;

public interface AddOrEditAddressContract {
    interface View extends IView<Presenter> {
        void showAddSuccess();

        void showAddress(UserAddressBean data);

        void showDistricts(List<? extends DistrictBean> options);

        String getName();

        String getAddress();

        String getPhone();

        String getCity();

        String getAddressLine2();

        String getAddressId();

        String getState();

        String getPostcode();

        void showSaveSuccess();

        /**
         * showAddSuccess, showSaveSuccess and showDeleteSuccess follow a successful add, edit or delete.
         */
        void showDeleteSuccess();

        void showLoadingDialog(String showStr);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void loadAddress();

        /**
         * The only presenter method here that returns data directly instead of reporting through
         * the view.
         */
        List<StateBean> getStates();

        void loadDistricts(String item);

        void submitAddress();

        void addAddress();

        void loadStates();

        void deleteAddress();
    }
}
