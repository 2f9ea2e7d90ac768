package my.renberia.message.module.fragment.home;

import com.component.base.base.IListView;
import com.component.base.base.IPresenter;

import java.util.List;

import my.renberia.middle.model.bean.message.ImUserInfo;

public interface HomeContract {

    /**
     * Message home interface
     */
    interface View extends IListView<Presenter> {
        void showTopMessages(List<? extends ImUserInfo> list);

        void showMessages(List<? extends ImUserInfo> list);

        void appendMessages(List<? extends ImUserInfo> list);

        void removeConversation(int i);

        /**
         * The conversations the IM SDK reports as changed or new. Takes List<ImUserInfo> exactly,
         * unlike the wildcard methods above, so a list typed with an ImUserInfo subtype cannot be
         * passed.
         */
        void showChangedMessages(List<ImUserInfo> list);

        void showError();

        void showLoadingDialog(String str);

        void dismissLoadingDialog();

        void showToast(String str);
    }

    interface Presenter extends IPresenter {
        void deleteConversation(int i, String str);

        /**
         * Takes two separate ImUserInfo lists, which are passed in this order.
         */
        void updateMessages(List<ImUserInfo> list, List<ImUserInfo> list2);

        void loadMessages();

        void loadMoreMessages();
    }
}
