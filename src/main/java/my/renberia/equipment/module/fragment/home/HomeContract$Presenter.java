package my.renberia.equipment.module.fragment.home;

import com.component.base.base.IPresenter;

/**
 * Presenter for the home tab, covering banners, equipment and a combined refresh.
 */
public interface HomeContract$Presenter extends IPresenter {
    void loadBanners();

    void loadEquipment();

    void refreshHome();
}
