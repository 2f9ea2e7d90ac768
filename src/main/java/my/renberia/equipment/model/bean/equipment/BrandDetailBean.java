/*
 * Holds one brand's id, name and a list of model strings; each setter stores the given reference
 * and each getter returns it as is, with no copying or checks.
 */
package my.renberia.equipment.model.bean.equipment;

import java.util.List;

public class BrandDetailBean {
    private String id;
    /**
     * The setter keeps the caller's own list, so later changes to that list show through
     * getModels_list.
     */
    private List<String> models_list;
    private String name;

    public String getId() {
        return id;
    }

    public List<String> getModels_list() {
        return models_list;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModels_list(List<String> models_list) {
        this.models_list = models_list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
