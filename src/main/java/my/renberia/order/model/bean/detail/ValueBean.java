/*
 * Holds a ticket's core record, nested in OrderDetailBean as value: ids, serial number, title,
 * creator data, timestamps, participant data, parent-ticket links, the list of FieldListBean
 * entries and the StateInfoBean for its state. Flags are boxed Boolean and may be null, while ids
 * and times stay strings. Accessors store and return references directly, so a list taken from a
 * getter is the bean's own and edits to it show through.
 */
package my.renberia.order.model.bean.detail;

import java.util.List;

import my.renberia.order.model.bean.my.CreatorInfoBean;

/**
 * @desc: 工单value
 */
public class ValueBean {
    /**
     * One of two state ids, next to state_id; nothing here checks that they agree with each other
     * or with state_info's id.
     */
    private String act_state_id;
    private String add_node_man;
    private String app_user_id;
    /**
     * creator is a plain string while creator_info holds a CreatorInfoBean; each is set on its own
     * and they are never compared.
     */
    private String creator;
    private CreatorInfoBean creator_info;
    /**
     * The ticket's field entries; may be null or empty, so loops need a null check, and each
     * entry's field_value is an Object whose type varies.
     */
    private List<FieldListBean> field_list;
    private String gmt_created;
    private String gmt_modified;
    private String id;
    /**
     * Boxed flags like this one and those below have three states, null, true and false;
     * Boolean.TRUE.equals(x) reads null as false without unboxing.
     */
    private Boolean in_add_node;
    private Boolean is_deleted;
    private String multi_all_person;
    /**
     * Parent ticket id and, below, the parent's state id; two separate strings with nothing
     * linking them to a loaded parent record.
     */
    private String parent_ticket_id;
    private String parent_ticket_state_id;
    private String participant;
    private String participant_type_id;
    private String relation;
    private Boolean script_run_last_result;
    /**
     * Kept apart from OrderDetailBean's ticket_sn; the two are not synchronized here.
     */
    private String sn;
    private String state_id;
    /**
     * State details including the nested StateFieldStrBean; null when absent, and its id is not
     * checked against state_id.
     */
    private StateInfoBean state_info;
    private String title;
    private String workflow_id;

    public String getAct_state_id() {
        return act_state_id;
    }

    public String getAdd_node_man() {
        return add_node_man;
    }

    public String getApp_user_id() {
        return app_user_id;
    }

    public String getCreator() {
        return creator;
    }

    public CreatorInfoBean getCreator_info() {
        return creator_info;
    }

    public List<FieldListBean> getField_list() {
        return field_list;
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

    public Boolean getIn_add_node() {
        return in_add_node;
    }

    public Boolean getIs_deleted() {
        return is_deleted;
    }

    public String getMulti_all_person() {
        return multi_all_person;
    }

    public String getParent_ticket_id() {
        return parent_ticket_id;
    }

    public String getParent_ticket_state_id() {
        return parent_ticket_state_id;
    }

    public String getParticipant() {
        return participant;
    }

    public String getParticipant_type_id() {
        return participant_type_id;
    }

    public String getRelation() {
        return relation;
    }

    public Boolean getScript_run_last_result() {
        return script_run_last_result;
    }

    public String getSn() {
        return sn;
    }

    public String getState_id() {
        return state_id;
    }

    public StateInfoBean getState_info() {
        return state_info;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkflow_id() {
        return workflow_id;
    }

    public void setAct_state_id(String act_state_id) {
        this.act_state_id = act_state_id;
    }

    public void setAdd_node_man(String add_node_man) {
        this.add_node_man = add_node_man;
    }

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreator_info(CreatorInfoBean creator_info) {
        this.creator_info = creator_info;
    }

    public void setField_list(List<FieldListBean> field_list) {
        this.field_list = field_list;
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

    public void setIn_add_node(Boolean in_add_node) {
        this.in_add_node = in_add_node;
    }

    public void setIs_deleted(Boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setMulti_all_person(String multi_all_person) {
        this.multi_all_person = multi_all_person;
    }

    public void setParent_ticket_id(String parent_ticket_id) {
        this.parent_ticket_id = parent_ticket_id;
    }

    public void setParent_ticket_state_id(String parent_ticket_state_id) {
        this.parent_ticket_state_id = parent_ticket_state_id;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public void setParticipant_type_id(String participant_type_id) {
        this.participant_type_id = participant_type_id;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setScript_run_last_result(Boolean script_run_last_result) {
        this.script_run_last_result = script_run_last_result;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public void setState_info(StateInfoBean state_info) {
        this.state_info = state_info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkflow_id(String workflow_id) {
        this.workflow_id = workflow_id;
    }

}
