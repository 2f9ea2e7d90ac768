/*
 * Event holding a chosen address's id and name, with the contact user name and phone filled only
 * by the four-argument constructor.
 */
package my.renberia.middle.model.event.address;

public class SelectAddressEvent {

    public String id;
    public String name;
    public String userName;
    public String userPhone;



    public SelectAddressEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public SelectAddressEvent(String id, String name, String userName, String userPhone) {
        this.id = id;
        this.name = name;
        this.userName = userName;
        this.userPhone = userPhone;
    }
}
