package my.renberia.user.model.bean.address;

import my.renberia.middle.model.bean.address.AddressBean;

/**
 * One of the user's addresses: the same fields as the address the device and ticket answers carry.
 */
public class UserAddressBean extends AddressBean {
}
