package my.renberia.message.module.fragment.home;

import com.component.base.base.IPresenter;

import java.util.List;

import my.renberia.middle.model.bean.message.ImUserInfo;

public interface HomeContract$Presenter extends IPresenter {
    void selectTab(int i, String str);

    /**
     * Takes two separate ImUserInfo lists, which are passed in this order.
     */
    void updateMessages(List<ImUserInfo> list, List<ImUserInfo> list2);

    void loadMessages();

    void refreshMessages();
}
