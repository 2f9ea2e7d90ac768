/*
 * Describes a workflow state of a ticket: ids, name, timestamps, participant settings, a label and
 * the nested StateFieldStrBean of per-state strings. ValueBean holds one as state_info. Flags use
 * boxed Boolean, so each may be null as well as true or false, and unboxing a null one into a
 * boolean throws NullPointerException. Timestamps stay strings, and accessors store and return
 * values without copying or validation.
 */
package my.renberia.order.model.bean.detail;

import my.renberia.order.model.bean.my.StateLabelBean;

public class StateInfoBean {
    private String creator;
    private String distribute_type_id;
    /**
     * Boolean.TRUE.equals(getEnable_retreat()) reads null as false without the unboxing risk.
     */
    private Boolean enable_retreat;
    /**
     * Creation and modification times as unparsed strings; ordering them needs parsing first.
     */
    private String gmt_created;
    private String gmt_modified;
    private String id;
    private Boolean is_deleted;
    private Boolean is_hidden;
    /**
     * A StateLabelBean from the my package; null when absent.
     */
    private StateLabelBean label;
    private String name;
    private String order_id;
    private String participant;
    private String participant_type_id;
    private Boolean remember_last_man_enable;
    /**
     * Nested per-state strings; null when absent, so callers reach its fields only after a null
     * check.
     */
    private StateFieldStrBean state_field_str;
    private String type_id;
    private String workflow_id;

    public String getCreator() {
        return creator;
    }

    public String getDistribute_type_id() {
        return distribute_type_id;
    }

    public Boolean getEnable_retreat() {
        return enable_retreat;
    }

    public String getGmt_created() {
        return gmt_created;
    }

    public String getGmt_modified() {
        return gmt_modified;
    }

    public String getId() {
        return id;
    }

    public Boolean getIs_deleted() {
        return is_deleted;
    }

    public Boolean getIs_hidden() {
        return is_hidden;
    }

    public StateLabelBean getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getParticipant() {
        return participant;
    }

    public String getParticipant_type_id() {
        return participant_type_id;
    }

    public Boolean getRemember_last_man_enable() {
        return remember_last_man_enable;
    }

    public StateFieldStrBean getState_field_str() {
        return state_field_str;
    }

    public String getType_id() {
        return type_id;
    }

    public String getWorkflow_id() {
        return workflow_id;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDistribute_type_id(String distribute_type_id) {
        this.distribute_type_id = distribute_type_id;
    }

    public void setEnable_retreat(Boolean enable_retreat) {
        this.enable_retreat = enable_retreat;
    }

    public void setGmt_created(String gmt_created) {
        this.gmt_created = gmt_created;
    }

    public void setGmt_modified(String gmt_modified) {
        this.gmt_modified = gmt_modified;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_deleted(Boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setIs_hidden(Boolean is_hidden) {
        this.is_hidden = is_hidden;
    }

    public void setLabel(StateLabelBean label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public void setParticipant_type_id(String participant_type_id) {
        this.participant_type_id = participant_type_id;
    }

    public void setRemember_last_man_enable(Boolean remember_last_man_enable) {
        this.remember_last_man_enable = remember_last_man_enable;
    }

    public void setState_field_str(StateFieldStrBean state_field_str) {
        this.state_field_str = state_field_str;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setWorkflow_id(String workflow_id) {
        this.workflow_id = workflow_id;
    }
}
