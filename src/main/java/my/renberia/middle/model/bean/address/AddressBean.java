/*
 * Carries one address as eight strings exposed only through getters, with no setter or constructor
 * declared; any field that is not filled reads as null.
 */
package my.renberia.middle.model.bean.address;

/**
 * A service address as the device and ticket answers carry it.
 */
public class AddressBean {
    private String id;
    private String name;
    private String phone;
    /**
     * State, city and postcode are separate strings, so a caller joins them itself to print a full
     * address.
     */
    private String state;
    private String city;
    private String address;
    /**
     * A second address line, kept apart from address.
     */
    private String address_line2;
    private String postcode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_line2() {
        return address_line2;
    }

    public String getPostcode() {
        return postcode;
    }
}
