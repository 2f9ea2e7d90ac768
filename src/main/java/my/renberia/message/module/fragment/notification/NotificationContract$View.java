package my.renberia.message.module.fragment.notification;

import com.component.base.base.IListView;

import java.util.List;

import my.renberia.message.model.bean.notification.NotificationItemBean;

/**
 * 消息通知
 */
public interface NotificationContract$View extends IListView<NotificationContract$Presenter> {
    /**
     * Both list methods accept lists typed with NotificationItemBean or any subtype.
     */
    void showNotifications(List<? extends NotificationItemBean> list);

    void appendNotifications(List<? extends NotificationItemBean> list);

    String getNotificationType();
}
