/*
 * Links the dealer screen to its presenter. refresh and loadDistributors take no arguments, so the
 * name, state and city filters can only come from the view's getters, which must hold the current
 * picks before either call.
 */
package my.renberia.user.module.activity.account.distributor;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;

import java.util.List;

import my.renberia.middle.model.bean.address.DistrictBean;
import my.renberia.middle.model.bean.address.StateBean;
import my.renberia.middle.model.bean.banner.BannerBean;
import my.renberia.user.model.bean.distributor.DistributorBean;

public interface DistributorContract {
    /**
     * The dealer list with its banner and filters: the searched name, the picked state and the
     * picked city.
     */
    interface View extends IView<Presenter> {
        String getName();

        String getState();

        String getCity();

        void showBanner(BannerBean bannerBean);

        /** Hides the banner. */
        void hideBanner();

        void showDistributors(List<DistributorBean> data);

        void appendDistributors(List<DistributorBean> data);

        void setRefreshEnabled(boolean enable);

        void onComplete();

        void showStates(List<StateBean> states);

        void showDistricts(List<DistrictBean> districts);

        void showError3();

        void showEmpty2();

        void showLoadingDialog(String showStr);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void loadBanner();

        /** Loads the first page. */
        void refresh();

        /** Loads the next page. */
        void loadDistributors();

        /**
         * Takes no arguments, so it covers whatever dealer loads are pending.
         */
        void cancelRequests();

        /**
         * Answers through showStates; a state picked from that list is the argument
         * getDistrictList then takes, and its cities arrive in showDistricts.
         */
        void getStateList();

        void getDistrictList(String state);
    }
}
