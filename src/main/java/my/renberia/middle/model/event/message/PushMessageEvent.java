/*
 * Event wrapping a push message's key-value data; the constructor leaves title and body null.
 */
package my.renberia.middle.model.event.message;

import java.util.Map;

public class PushMessageEvent {
    public String title;
    public String body;
    public Map<String, String> data;

    public PushMessageEvent(Map<String, String> data) {
        this.data = data;
    }
}
