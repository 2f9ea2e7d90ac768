/*
 * Event returned after a device model is picked, carrying its number, name, id, category and year.
 * The constructor takes year third, before modelId and modelCategory.
 */
package my.renberia.middle.model.event.select;

/**
 * 描述 选择设备型号后返回的事件通知
 */
public class SelectModelBackEvent {
    public String modelNo;
    public String modelName;
    public String modelId;
    public String modelCategory;
    public int year;

    public SelectModelBackEvent(String modelNo, String modelName, int year, String modelId, String modelCategory) {
        this.modelNo = modelNo;
        this.modelName = modelName;
        this.modelId = modelId;
        this.modelCategory = modelCategory;
        this.year = year;
    }
}
