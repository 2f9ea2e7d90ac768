/*
 * Event reporting a message-related state change; status takes the constructor's int, with LOGIN,
 * LOGOUT and CHANGE_INFO naming 0, 1 and 2.
 */
package my.renberia.middle.model.event.message;

public class MessageChangeEvent {
    public int status;
    public static final int LOGIN = 0;
    public static final int LOGOUT = 1;
    public static final int CHANGE_INFO = 2;
    public MessageChangeEvent(int status) {
        this.status = status;
    }
}
