/*
 * Empty type with no members; FieldListBean uses it as the type of its boolean_field_display.
 */
package my.renberia.order.model.bean.detail;

public class BooleanFieldDisplayBean {
}
