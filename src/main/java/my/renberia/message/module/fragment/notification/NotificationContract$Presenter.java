package my.renberia.message.module.fragment.notification;

import com.component.base.base.IPresenter;

/**
 * 消息通知
 */
public interface NotificationContract$Presenter extends IPresenter {
    /**
     * The type is a String, like the type query sent by NotificationService.getNotificationList.
     */
    void selectType(String str);

    void loadNotifications();

    void refreshNotifications();

    void loadMoreNotifications();
}
