/*
 * The shop page's view and presenter pair: the view can show a loading state or a ShopInfoBean,
 * and the presenter exposes loadShopInfo.
 */
package my.renberia.app.module.fragment;

import com.component.base.base.IPresenter;

import my.renberia.middle.model.bean.user.ShopInfoBean;

public interface ShopWebContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showShopInfo(ShopInfoBean data);

        void showLoading();
    }

    interface Presenter extends IPresenter {
        void loadShopInfo();
    }
}
