/*
 * Holds a label name with a list of StateBean entries; the field names match the keys in the
 * sample comment.
 */
package my.renberia.order.model.bean.my;

import java.util.List;

public class LabelBean {
    /**
     * name : 状态1
     * state_list : [{"bg_colour":"#2dbbbb","border_colour":"#2dbbbb","display_name":"abc","enable_event":false,"icon":"/icon/xxx.png","id":"f56426ee-6a57-5a7f-9b4d-3385bdb5b18b","is_terminal":false,"next_state":[],"seq":0,"source_state":"cbc0aee2-b2ec-471c-a4a7-7adc23919c42","state_meta":"{'sno': 15123}","text_colour":"#2dbbbb"}]
     */

    private String name;
    /**
     * Each entry is a StateBean, which stores only code, data, display_name and id; the list
     * reference is stored and returned as given.
     */
    private List<StateBean> state_list;

    public String getName() {
        return name;
    }

    public List<StateBean> getState_list() {
        return state_list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState_list(List<StateBean> state_list) {
        this.state_list = state_list;
    }

}
