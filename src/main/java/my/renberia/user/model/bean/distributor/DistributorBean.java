/*
 * Holds one dealer from a page of the dealer list. It has only getters, so nothing here sets its
 * fields, and any field the instance was built without stays null.
 */
package my.renberia.user.model.bean.distributor;

/**
 * A dealer (distributor) in the list.
 */
public class DistributorBean {
    private String id;
    private String name;
    private String phone;
    private String state;
    private String city;
    private String address;
    private String address2;
    /**
     * Kept as a String, so a postcode such as "01234" keeps its leading zero.
     */
    private String postcode;
    private String website;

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

    public String getAddress2() {
        return address2;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getWebsite() {
        return website;
    }
}
