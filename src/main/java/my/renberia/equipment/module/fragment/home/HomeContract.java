/*
 * Declares the equipment home tab's view and presenter. Banners and equipment load through
 * separate presenter calls, while the view receives one mixed list of BaseAdapterBean items whose
 * itemType picks each row's holder.
 */
package my.renberia.equipment.module.fragment.home;

import com.component.base.base.IListView;
import com.component.base.base.IPresenter;
import com.component.base.base.bean.BaseAdapterBean;

import java.util.List;

public interface HomeContract {
    interface View extends IListView<Presenter> {
        void showHomeItems(List<? extends BaseAdapterBean> items);

        void showEmpty2();

        void showError3();

        void showLoading2();
    }

    interface Presenter extends IPresenter {
        void loadBanners();

        void loadEquipment();

        void refreshHome();
    }
}
