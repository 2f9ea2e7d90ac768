package my.renberia.equipment.module.activity.select.model;

import com.component.base.base.IPresenter;

/**
 * Presenter for the model list, with paging and selection.
 */
public interface SelectModelContract$Presenter extends IPresenter {
    void loadModels();

    void refreshModels();

    /**
     * This takes no arguments, so any chosen values have to come from the view.
     */
    void selectModel();
}
