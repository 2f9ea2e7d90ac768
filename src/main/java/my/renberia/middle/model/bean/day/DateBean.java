/*
 * Holds a nested tree in yearList, going from YearBean to MonthBean to DayBean lists, beside a
 * separate integer list in moveList; both setters store the list as given.
 */
package my.renberia.middle.model.bean.day;

import java.util.List;

public class DateBean {

    private List<Integer> moveList;
    private List<YearBean> yearList;

    public List<Integer> getMoveList() {
        return moveList;
    }

    public List<YearBean> getYearList() {
        return yearList;
    }

    public void setMoveList(List<Integer> moveList) {
        this.moveList = moveList;
    }

    public void setYearList(List<YearBean> yearList) {
        this.yearList = yearList;
    }

}
