/*
 * Summarises one order: identifier, creation time, payment state, a nested ticket state with
 * display styling, the repairman user and the device info, all as plain fields with accessors.
 */
package my.renberia.order.model.bean.my;

public class OrderBean {
    /**
     * gmt_create : 2018-02-07 22:00:03
     * id : fd039312-4e39-5850-83f1-50d20c76c49f
     * pay_state : 0
     * ticket_state : {"code":"R0001","data":{"bg_colour":"#ffeee0","border_colour":"#ff8b0d","icon":"/app/icon/submmited.png","text_colour":"#ec7f28"},"display_name":"已提交","id":"7614e648-3b90-5b35-8fdb-11050264102b"}
     */

    private UserDeviceBean device_info;
    /**
     * Creation time is stored as formatted text in the sample's year-month-day
     * hours:minutes:seconds form, not parsed into a date type.
     */
    private String gmt_create;
    private String id;
    /**
     * Pay state is text, as in the sample value 0, so comparisons must use string equality rather
     * than numeric checks.
     */
    private String pay_state;
    private UserBean repairman_user;
    /**
     * Reuses StateBean, whose DataBean holds the colour and icon values shown under data in the
     * sample.
     */
    private StateBean ticket_state;

    public UserDeviceBean getDevice_info() {
        return device_info;
    }

    public String getGmt_create() {
        return gmt_create;
    }

    public String getId() {
        return id;
    }

    public String getPay_state() {
        return pay_state;
    }

    public UserBean getRepairman_user() {
        return repairman_user;
    }

    public StateBean getTicket_state() {
        return ticket_state;
    }

    public void setDevice_info(UserDeviceBean device_info) {
        this.device_info = device_info;
    }

    public void setGmt_create(String gmt_create) {
        this.gmt_create = gmt_create;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPay_state(String pay_state) {
        this.pay_state = pay_state;
    }

    public void setRepairman_user(UserBean repairman_user) {
        this.repairman_user = repairman_user;
    }

    public void setTicket_state(StateBean ticket_state) {
        this.ticket_state = ticket_state;
    }


}
