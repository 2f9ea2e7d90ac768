/*
 * Groups a list of DistrictBean cities under one state name. Through IPickerViewData, a picker
 * lists the state by that name, and the city list can supply the choices offered under it.
 */
package my.renberia.middle.model.bean.address;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class StateBean implements IPickerViewData {
    private String states;

    private List<DistrictBean> city;

    public StateBean() {
    }

    public StateBean(String states, List<DistrictBean> city) {
        this.states = states;
        this.city = city;
    }

    public List<DistrictBean> getCity() {
        return city;
    }

    /**
     * Returns the states field, which is the label shown for this entry.
     */
    @Override
    public String getPickerViewText() {
        return states;
    }

    public String getStates() {
        return states;
    }

    public void setCity(List<DistrictBean> city) {
        this.city = city;
    }

    public void setStates(String states) {
        this.states = states;
    }
}
