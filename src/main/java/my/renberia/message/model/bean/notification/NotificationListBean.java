/*
 * Holds one page of notifications as a list under data; setData keeps the given list reference and
 * getData returns it, null until set.
 */
package my.renberia.message.model.bean.notification;

import java.util.List;

/**
 * One page of the user's notifications.
 */
public class NotificationListBean {
    private List<NotificationItemBean> data;

    public List<NotificationItemBean> getData() {
        return data;
    }

    public void setData(List<NotificationItemBean> data) {
        this.data = data;
    }
}
