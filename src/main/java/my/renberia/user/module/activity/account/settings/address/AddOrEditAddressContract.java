package my.renberia.user.module.activity.account.settings.address;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;
import java.util.List;
import my.renberia.middle.model.bean.address.DistrictBean;
import my.renberia.middle.model.bean.address.StateBean;
import my.renberia.user.model.bean.address.UserAddressBean;

public interface AddOrEditAddressContract {
    /**
     * Every address field is read as a string, the state included, not as a StateBean.
     */
    interface View extends IView<Presenter> {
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

        void showLoadingDialog(String showStr);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    /**
     * loadDistricts takes the chosen item as a string, and districts return via showDistricts.
     */
    interface Presenter extends IPresenter {
        void loadStates();

        List<StateBean> getStates();

        void loadDistricts(String item);

        void submitAddress();

        void deleteAddress();

        void setDefaultAddress();

        void cancelEdit();
    }
}
