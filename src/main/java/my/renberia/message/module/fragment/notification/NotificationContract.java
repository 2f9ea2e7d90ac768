/*
 * Declares the notification list's view and presenter. The view gives the notification type and
 * shows or appends notification lists. The presenter loads, loads more, marks a notification read
 * and can cancel its pending requests.
 */
package my.renberia.message.module.fragment.notification;

import com.component.base.base.IListView;
import com.component.base.base.IPresenter;

import java.util.List;

import my.renberia.message.model.bean.notification.NotificationItemBean;

/**
 * 消息通知
 */
public interface NotificationContract {

    interface View extends IListView<Presenter> {
        void showNotifications(List<? extends NotificationItemBean> list);

        void appendNotifications(List<? extends NotificationItemBean> list);

        String getNotificationType();

        void showToast(String str);
    }

    interface Presenter extends IPresenter {
        /**
         * Marks the notification with this id as read.
         */
        void setRead(String str);

        void loadNotifications();

        void loadMoreNotifications();

        void cancelRequests();
    }
}
