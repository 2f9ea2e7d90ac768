/*
 * Gathers the fields of a repair-order edit: the model category id, the device name, the chosen
 * symptom, the picked images, a remark, an address, and date and time strings. Each field is set
 * and read through plain accessors, with no checks and no defaults beyond null.
 */
package my.renberia.middle.model.bean.repair;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import my.renberia.middle.model.bean.address.AddressBean;

/**
 * 编辑维修单时的入参
 */
public class EditRepairParameterBean {

    private String modelCategoryId;
    private String deviceName;
    /**
     * Holds the whole chosen SymptomDetailBean, not just its id, so its picker text and category
     * stay available.
     */
    private SymptomDetailBean symptomDetailBean;
    /**
     * Images from the picture library as LocalMedia items; the list is stored as given, so later
     * changes made by the caller show through.
     */
    private List<LocalMedia> picList;
    private String remark;
    private AddressBean addressBean;
    /**
     * Date and time are separate strings that are not parsed here; whoever fills them decides
     * their format.
     */
    private String date;
    private String time;

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public String getDate() {
        return date;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getModelCategoryId() {
        return modelCategoryId;
    }

    public List<LocalMedia> getPicList() {
        return picList;
    }

    public String getRemark() {
        return remark;
    }

    public SymptomDetailBean getSymptomDetailBean() {
        return symptomDetailBean;
    }

    public String getTime() {
        return time;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setModelCategoryId(String modelCategoryId) {
        this.modelCategoryId = modelCategoryId;
    }

    public void setPicList(List<LocalMedia> picList) {
        this.picList = picList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSymptomDetailBean(SymptomDetailBean symptomDetailBean) {
        this.symptomDetailBean = symptomDetailBean;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
