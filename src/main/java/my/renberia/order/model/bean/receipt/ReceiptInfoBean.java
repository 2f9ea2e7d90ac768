/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package my.renberia.order.model.bean.receipt;

public class ReceiptInfoBean {
}
