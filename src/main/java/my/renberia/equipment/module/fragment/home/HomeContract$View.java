package my.renberia.equipment.module.fragment.home;

import com.component.base.base.IListView;
import com.component.base.base.bean.BaseAdapterBean;

import java.util.List;

public interface HomeContract$View extends IListView<HomeContract$Presenter> {
    /**
     * Items are typed only as BaseAdapterBean, so one list can hold different kinds of rows.
     */
    void showHomeItems(List<? extends BaseAdapterBean> items);
}
