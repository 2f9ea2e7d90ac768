/*
 * Event holding a single push token, read and written through its getter and setter; null until
 * set.
 */
package my.renberia.middle.model.event.message;

public final class PushTokenEvent {
    //单独用来装载推送token的事件类
    private String pushToken;

    public final String getPushToken() {
        return pushToken;
    }

    public final void setPushToken(String value) {
        pushToken = value;
    }
}
