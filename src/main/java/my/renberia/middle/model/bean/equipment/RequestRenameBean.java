/*
 * Wraps a single device_name string that only the constructor sets and that has no accessor.
 */
package my.renberia.middle.model.bean.equipment;

public class RequestRenameBean {

    private String device_name;

    public RequestRenameBean(String device_name) {
        this.device_name = device_name;
    }
}
