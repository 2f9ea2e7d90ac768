/*
 * Holds one entry of a ticket's field list: mostly string attributes plus a value of open type,
 * each in a private field with a plain getter and setter that neither validate nor copy. ValueBean
 * keeps a list of these in field_list. The snake_case names carry into the accessor names, so the
 * JavaBeans property behind getField_key is field_key, the same as the field.
 */
package my.renberia.order.model.bean.detail;

/**
 * @desc: 字段列表
 */
public class FieldListBean {
    /**
     * A BooleanFieldDisplayBean declares no members, so an instance stored here carries no data of
     * its own.
     */
    private BooleanFieldDisplayBean boolean_field_display;
    private String default_value;
    private String description;
    private String field_attribute;
    /**
     * FieldChoiceBean also declares no members, so only whether this is null or set can be told
     * from it.
     */
    private FieldChoiceBean field_choice;
    private String field_key;
    private String field_name;
    private String field_template;
    private String field_type_id;
    /**
     * Declared as Object, so it may hold a String, a number, a list or any other value; callers
     * must check its runtime type before casting, and null means nothing was set.
     */
    private Object field_value;
    private String order_id;

    public BooleanFieldDisplayBean getBoolean_field_display() {
        return boolean_field_display;
    }

    public String getDefault_value() {
        return default_value;
    }

    public String getDescription() {
        return description;
    }

    public String getField_attribute() {
        return field_attribute;
    }

    public FieldChoiceBean getField_choice() {
        return field_choice;
    }

    public String getField_key() {
        return field_key;
    }

    public String getField_name() {
        return field_name;
    }

    public String getField_template() {
        return field_template;
    }

    public String getField_type_id() {
        return field_type_id;
    }

    public Object getField_value() {
        return field_value;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setBoolean_field_display(BooleanFieldDisplayBean boolean_field_display) {
        this.boolean_field_display = boolean_field_display;
    }

    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setField_attribute(String field_attribute) {
        this.field_attribute = field_attribute;
    }

    public void setField_choice(FieldChoiceBean field_choice) {
        this.field_choice = field_choice;
    }

    public void setField_key(String field_key) {
        this.field_key = field_key;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public void setField_template(String field_template) {
        this.field_template = field_template;
    }

    public void setField_type_id(String field_type_id) {
        this.field_type_id = field_type_id;
    }

    public void setField_value(Object field_value) {
        this.field_value = field_value;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
