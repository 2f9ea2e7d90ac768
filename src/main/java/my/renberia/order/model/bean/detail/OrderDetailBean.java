/*
 * Gathers what a ticket detail needs on top of the inherited OrderBean members: schedule strings,
 * comments, images, symptom entries, user info, a nested ValueBean with the ticket's fields and
 * state, the action buttons and the ActionState flags. Accessors store and return references as
 * given, with no copying or validation, so a list taken from a getter and then changed changes the
 * bean. btnBeans and mediaList use camelCase while the other fields use snake_case, and their
 * property names follow that difference.
 */
package my.renberia.order.model.bean.detail;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import my.renberia.middle.model.bean.repair.SymptomDetailBean;
import my.renberia.order.model.bean.my.OrderBean;
import my.renberia.order.model.bean.my.UserBean;

/**
 * @desc: 工单详情bean
 */
public class OrderDetailBean extends OrderBean {
    /**
     * Null when never set; inside an ActionState the flags are primitive, so each reads false
     * until set.
     */
    private ActionState action_state;
    /**
     * Same element type that OrderBtnListBean holds in value, so that list can be set here
     * directly.
     */
    private List<OrderBtnBean> btnBeans;
    private String comments;
    /**
     * Dates and time ranges here and below stay raw strings; parsing and formatting are left to
     * callers.
     */
    private String estimated_arrival_date;
    private String estimated_arrival_time_range;
    /**
     * Image references as strings, kept beside mediaList, which holds LocalMedia entries from the
     * picture selector library; nothing in this class keeps the two lists in step.
     */
    private List<String> img_list;
    private List<LocalMedia> mediaList;
    /**
     * Symptom entries typed by SymptomDetailBean from the middle module's repair package; null
     * when absent.
     */
    private List<SymptomDetailBean> repair_product_symptoms;
    private String service_date;
    private String service_time_range;
    /**
     * A state code string; ValueBean also carries state_id and state_info, and nothing here ties
     * this value to them.
     */
    private String state_code;
    private String ticket_sn;
    private UserBean user_info;
    /**
     * Nested ticket record with the field list and current state info; null until set, so callers
     * check it before reaching inside.
     */
    private ValueBean value;

    /**
     * Four primitive boolean flags about the ticket's current actions, read through is-prefixed
     * getters as JavaBeans uses for primitive booleans.
     */
    public static class ActionState {
        private boolean has_comment;
        private boolean has_receipt;
        private boolean has_repair_plan;
        private boolean require_accept_plan;

        public boolean isHas_comment() {
            return has_comment;
        }

        public boolean isHas_receipt() {
            return has_receipt;
        }

        public boolean isHas_repair_plan() {
            return has_repair_plan;
        }

        public boolean isRequire_accept_plan() {
            return require_accept_plan;
        }

        public void setHas_comment(boolean has_comment) {
            this.has_comment = has_comment;
        }

        public void setHas_receipt(boolean has_receipt) {
            this.has_receipt = has_receipt;
        }

        public void setHas_repair_plan(boolean has_repair_plan) {
            this.has_repair_plan = has_repair_plan;
        }

        public void setRequire_accept_plan(boolean require_accept_plan) {
            this.require_accept_plan = require_accept_plan;
        }
    }

    public ActionState getAction_state() {
        return action_state;
    }

    public List<OrderBtnBean> getBtnBeans() {
        return btnBeans;
    }

    public String getComments() {
        return comments;
    }

    public String getEstimated_arrival_date() {
        return estimated_arrival_date;
    }

    public String getEstimated_arrival_time_range() {
        return estimated_arrival_time_range;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public List<LocalMedia> getMediaList() {
        return mediaList;
    }

    public List<SymptomDetailBean> getRepair_product_symptoms() {
        return repair_product_symptoms;
    }

    public String getService_date() {
        return service_date;
    }

    public String getService_time_range() {
        return service_time_range;
    }

    public String getState_code() {
        return state_code;
    }

    public String getTicket_sn() {
        return ticket_sn;
    }

    public UserBean getUser_info() {
        return user_info;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setAction_state(ActionState action_state) {
        this.action_state = action_state;
    }

    public void setBtnBeans(List<OrderBtnBean> btnBeans) {
        this.btnBeans = btnBeans;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setEstimated_arrival_date(String estimated_arrival_date) {
        this.estimated_arrival_date = estimated_arrival_date;
    }

    public void setEstimated_arrival_time_range(String estimated_arrival_time_range) {
        this.estimated_arrival_time_range = estimated_arrival_time_range;
    }

    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setRepair_product_symptoms(List<SymptomDetailBean> repair_product_symptoms) {
        this.repair_product_symptoms = repair_product_symptoms;
    }

    public void setService_date(String service_date) {
        this.service_date = service_date;
    }

    public void setService_time_range(String service_time_range) {
        this.service_time_range = service_time_range;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public void setTicket_sn(String ticket_sn) {
        this.ticket_sn = ticket_sn;
    }

    public void setUser_info(UserBean user_info) {
        this.user_info = user_info;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

}
