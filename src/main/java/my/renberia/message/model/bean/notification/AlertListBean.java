/*
 * Holds one page of system alerts as a list under data; setData keeps the given list reference and
 * getData returns it, null until set.
 */
package my.renberia.message.model.bean.notification;

import java.util.List;

import my.renberia.middle.model.bean.message.SystemMsgBean;

/**
 * One page of system alerts.
 */
public class AlertListBean {
    private List<SystemMsgBean> data;

    public List<SystemMsgBean> getData() {
        return data;
    }

    public void setData(List<SystemMsgBean> data) {
        this.data = data;
    }
}
