/*
 * Wraps a single CustomerServiceBean under customer_service; the getter returns null until
 * setCustomer_service has been called.
 */
package my.renberia.middle.model.bean.user;

public class ServiceInfoBean {
    private CustomerServiceBean customer_service;

    public CustomerServiceBean getCustomer_service() {
        return customer_service;
    }

    public void setCustomer_service(CustomerServiceBean customer_service) {
        this.customer_service = customer_service;
    }
}
