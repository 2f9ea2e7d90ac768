/*
 * Holds seven address strings taken positionally in the order name, city, phone, state, address,
 * address_line2, postcode. Each field is assigned only by the constructor.
 */
package my.renberia.user.model.bean.address;

public class RequestAddressBean {
    private String name;
    private String city;
    private String phone;
    private String state;
    private String address;
    private String address_line2;
    private String postcode;

    /**
     * All parameters are strings passed by position, so swapping two arguments, such as city and
     * state, still compiles.
     */
    public RequestAddressBean(String name, String city, String phone, String state, String address, String address_line2, String postcode) {
        this.name = name;
        this.city = city;
        this.phone = phone;
        this.state = state;
        this.address = address;
        this.address_line2 = address_line2;
        this.postcode = postcode;
    }
}
