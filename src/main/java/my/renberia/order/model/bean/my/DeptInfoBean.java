/*
 * Declares no fields or methods, so instances carry no data.
 */
package my.renberia.order.model.bean.my;

public class DeptInfoBean {
}
