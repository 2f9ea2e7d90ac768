/*
 * Holds one month of the tree: a name and a month string, plus the DayBean list that a YearBean
 * list holds in turn.
 */
package my.renberia.middle.model.bean.day;

import java.util.List;

public class MonthBean {

    private List<DayBean> list;
    private String month;
    private String name;

    public MonthBean() {
    }

    /**
     * Takes name first and then month, the reverse of the field order; the day list stays null
     * until setList is called.
     */
    public MonthBean(String name, String month) {
        this.name = name;
        this.month = month;
    }

    public List<DayBean> getList() {
        return list;
    }

    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public void setList(List<DayBean> list) {
        this.list = list;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

}
