package my.renberia.message.module.fragment.home;

import com.component.base.base.IListView;

import java.util.List;

import my.renberia.middle.model.bean.message.ImUserInfo;

/**
 * Message home interface
 */
public interface HomeContract$View extends IListView<HomeContract$Presenter> {
    void showTopMessages(List<? extends ImUserInfo> list);

    void showMessages(List<? extends ImUserInfo> list);

    void appendMessages(List<? extends ImUserInfo> list);

    void showUnreadCount(int i);

    /**
     * Takes List<ImUserInfo> exactly, unlike the wildcard methods above, so a list typed with an
     * ImUserInfo subtype cannot be passed.
     */
    void showPinnedMessages(List<ImUserInfo> list);
}
