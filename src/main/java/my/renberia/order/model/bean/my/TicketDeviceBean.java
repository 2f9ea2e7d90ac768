/*
 * Holds one repair ticket. Its fields cover identifiers and serial number, timestamps, service
 * date and time range, state code, name and icon with display colours, payment text, comment,
 * receipt and warranty flags, image paths, symptom details, and the linked app user, repairman and
 * device. Nested data uses UserBean, UserDeviceBean and SymptomDetailBean from the middle module.
 * Every accessor only stores or returns a field, so each getter yields what was last set, or the
 * field default when nothing was set.
 */
package my.renberia.order.model.bean.my;

import java.util.List;

import my.renberia.middle.model.bean.repair.SymptomDetailBean;

public class TicketDeviceBean {
    /**
     * comments :
     * created_at : 2018-02-05 18:10:26
     * has_comment : false
     * img_list : []
     * pay_state_text : 未支付
     * repair_product_symptoms : [{"product_type_alias":"product_alias_1","product_type_id":10101,"reason_detail":"","solution_detail":"","symptom_alias":"symptom_alias","symptom_id":2}]
     * repairman_user : {}
     * server_date : 2018-02-07
     * server_time_range : 下午
     * state_code : R0022
     * state_icon : /app/icon/completed.png
     * state_name : 已完成
     * ticket_id : 67c3a5d7-c330-5aa7-99f8-be0b5a7e3236
     * ticket_sn : BM2018020500006
     * updated_at : 2018-02-05 18:10:26
     * user_id : 2f008203-ab3a-5cd5-9a70-abe961191cb6
     * has_receipt : false
     * bg_colour : #37abe9
     * border_colour : #37abe9
     * text_colour : #37abe9
     * is_warranty_plan : true
     */

    private UserBean app_user;
    /**
     * Comment text, empty in the sample; has_comment is a separate flag that this class never
     * derives from it.
     */
    private String comments;
    /**
     * Created and updated times are strings in the same year-month-day time form; they are not
     * parsed or compared here.
     */
    private String created_at;
    /**
     * Primitive booleans default to false when never set, unlike the boxed Boolean in
     * CreatorInfoBean, so absence and false cannot be told apart.
     */
    private boolean has_comment;
    private boolean has_receipt;
    /**
     * Image entries are plain strings. The sample shows an empty list, and the field stays null
     * until setImg_list is called.
     */
    private List<String> img_list;
    private String pay_state_text;
    /**
     * Entries use SymptomDetailBean from the middle module. The sample entries carry product type
     * and symptom ids and aliases, plus reason and solution details.
     */
    private List<SymptomDetailBean> repair_product_symptoms;
    private UserBean repairman_user;
    /**
     * Service date and time range are separate strings; the date follows year-month-day form in
     * the sample and the range is free text.
     */
    private String server_date;
    private String server_time_range;
    /**
     * State code, name and icon are flat strings here, whereas OrderBean carries the same kind of
     * state as a nested StateBean.
     */
    private String state_code;
    private String state_icon;
    private String state_name;
    /**
     * ticket_id holds the identifier while ticket_sn holds the serial number text; both are plain
     * strings.
     */
    private String ticket_id;
    private String ticket_sn;
    private String updated_at;
    private UserDeviceBean user_device;
    private String user_id;
    /**
     * Display colours sit directly on the ticket rather than in a StateBean.DataBean, each a
     * hash-prefixed hex string in the sample.
     */
    private String bg_colour;
    private String border_colour;
    private String text_colour;
    /**
     * The field name starts with is_, so the boolean getter becomes isIs_warranty_plan and the
     * setter setIs_warranty_plan.
     */
    private boolean is_warranty_plan;

    public UserBean getApp_user() {
        return app_user;
    }

    public String getBg_colour() {
        return bg_colour;
    }

    public String getBorder_colour() {
        return border_colour;
    }

    public String getComments() {
        return comments;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public String getPay_state_text() {
        return pay_state_text;
    }

    public List<SymptomDetailBean> getRepair_product_symptoms() {
        return repair_product_symptoms;
    }

    public UserBean getRepairman_user() {
        return repairman_user;
    }

    public String getServer_date() {
        return server_date;
    }

    public String getServer_time_range() {
        return server_time_range;
    }

    public String getState_code() {
        return state_code;
    }

    public String getState_icon() {
        return state_icon;
    }

    public String getState_name() {
        return state_name;
    }

    public String getText_colour() {
        return text_colour;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public String getTicket_sn() {
        return ticket_sn;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserDeviceBean getUser_device() {
        return user_device;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Boolean getters use the is prefix, so has_comment is read through isHas_comment rather than
     * getHas_comment.
     */
    public boolean isHas_comment() {
        return has_comment;
    }

    public boolean isHas_receipt() {
        return has_receipt;
    }

    public boolean isIs_warranty_plan() {
        return is_warranty_plan;
    }

    public void setApp_user(UserBean app_user) {
        this.app_user = app_user;
    }

    public void setBg_colour(String bg_colour) {
        this.bg_colour = bg_colour;
    }

    public void setBorder_colour(String border_colour) {
        this.border_colour = border_colour;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setHas_comment(boolean has_comment) {
        this.has_comment = has_comment;
    }

    public void setHas_receipt(boolean has_receipt) {
        this.has_receipt = has_receipt;
    }

    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public void setIs_warranty_plan(boolean is_warranty_plan) {
        this.is_warranty_plan = is_warranty_plan;
    }

    public void setPay_state_text(String pay_state_text) {
        this.pay_state_text = pay_state_text;
    }

    public void setRepair_product_symptoms(List<SymptomDetailBean> repair_product_symptoms) {
        this.repair_product_symptoms = repair_product_symptoms;
    }

    public void setRepairman_user(UserBean repairman_user) {
        this.repairman_user = repairman_user;
    }

    public void setServer_date(String server_date) {
        this.server_date = server_date;
    }

    public void setServer_time_range(String server_time_range) {
        this.server_time_range = server_time_range;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public void setState_icon(String state_icon) {
        this.state_icon = state_icon;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public void setText_colour(String text_colour) {
        this.text_colour = text_colour;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setTicket_sn(String ticket_sn) {
        this.ticket_sn = ticket_sn;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_device(UserDeviceBean user_device) {
        this.user_device = user_device;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
