/*
 * Declares no fields or methods, so it holds no state.
 */
package my.renberia.order.model.bean.my;

public class StateLabelBean {
}
