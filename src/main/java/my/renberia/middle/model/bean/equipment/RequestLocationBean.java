/*
 * Wraps a single location string that only the constructor sets and that has no accessor.
 */
package my.renberia.middle.model.bean.equipment;

public class RequestLocationBean {

    private String location;

    public RequestLocationBean(String location) {
        this.location = location;
    }
}
