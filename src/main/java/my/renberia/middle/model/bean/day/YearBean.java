/*
 * Holds one year's name and its MonthBean list, the middle level of the tree that DateBean keeps
 * in yearList.
 */
package my.renberia.middle.model.bean.day;

import java.util.List;

public class YearBean {

    private List<MonthBean> list;
    private String name;

    public YearBean() {

    }

    /**
     * The month list stays null until setList is called.
     */
    public YearBean(String name) {
        this.name = name;
    }

    public List<MonthBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setList(List<MonthBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

}
