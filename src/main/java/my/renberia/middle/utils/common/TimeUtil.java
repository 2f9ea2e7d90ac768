/*
 * Builds the nested year, month and day lists for a date picker, from January 1 of the year
 * useLastSize years back up to the current year. Every level is padded with three blank entries at
 * each end. While building, it records in the move list the positions of the current year, month
 * and day, each counted without the leading blanks. getMonthName and the three add helpers only
 * serve buildDateBean, and instance holds no fields, so all state lives within a single call.
 */
package my.renberia.middle.utils.common;

import com.component.base.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import my.renberia.middle.model.bean.day.DateBean;
import my.renberia.middle.model.bean.day.DayBean;
import my.renberia.middle.model.bean.day.MonthBean;
import my.renberia.middle.model.bean.day.YearBean;

public final class TimeUtil {

    public final static TimeUtil instance = new TimeUtil();

    private TimeUtil() {
    }

    /**
     * Maps a zero-based Calendar month to its English name, so Calendar.MARCH (2) gives "March";
     * any other value yields an empty string.
     */
    private final String getMonthName(int month) {
        String monthName = "";
        switch (month) {
            case 0:
                monthName = "January";
                break;
            case 1:
                monthName = "February";
                break;
            case 2:
                monthName = "March";
                break;
            case 3:
                monthName = "April";
                break;
            case 4:
                monthName = "May";
                break;
            case 5:
                monthName = "June";
                break;
            case 6:
                monthName = "July";
                break;
            case 7:
                monthName = "August";
                break;
            case 8:
                monthName = "September";
                break;
            case 9:
                monthName = "October";
                break;
            case 10:
                monthName = "November";
                break;
            case 11:
                monthName = "December";
                break;
        }
        return monthName;
    }

    /**
     * Appends size blank YearBeans: size 3 adds three, and size 0 or less adds nothing.
     */
    private final void addYears(List<YearBean> append, int size) {
        int i = 1;
        if (1 <= size) {
            while (true) {
                append.add(new YearBean(""));
                if (i != size) {
                    ++i;
                    continue;
                }
                break;
            }
        }
    }

    /**
     * Same padding loop as addYears, with blank MonthBeans.
     */
    private final void addMonths(List<MonthBean> append, int size) {
        int i = 1;
        if (1 <= size) {
            while (true) {
                append.add(new MonthBean("", ""));
                if (i != size) {
                    ++i;
                    continue;
                }
                break;
            }
        }
    }

    /**
     * Same padding loop, with blank DayBeans.
     */
    private final void addDays(List<DayBean> append, int size) {
        int i = 1;
        if (1 <= size) {
            while (true) {
                append.add(new DayBean(""));
                if (i != size) {
                    ++i;
                    continue;
                }
                break;
            }
        }
    }

    /**
     * Example: useLastSize 1, today March 15 of year Y, disablePastDate true. years becomes 3
     * blanks, Y-1, Y, 3 blanks, and the move list is [1, 2, 14]. Year Y holds 3 blanks, January,
     * February, March, 3 blanks, and March holds 3 blanks, days 1 to 15, 3 blanks. With
     * disablePastDate false, every year has all twelve months with every day. A negative
     * useLastSize skips the loop, leaving six blank years and an empty move list.
     */
    public final DateBean buildDateBean(int useLastSize, boolean disablePastDate) {
        /*
            years: ["", "" ,"" ,"2019", "", "", ""], //头部是尾部添加3个空,后面有数据
            months: [
                [11,
                    [
                        ["December", 12, [ ["", "", "", "28",  "", "", ""] ]]
                    ]
                ],
                [0,
                    [
                        ["January ",  1, [ ["", "","",  "29",  "", "", ""] ]],
                        ... ,
                        ["December", 12, [ ["", "", "", "28",  "", "", ""] ]],
                        ["", "", []],
                        ["", "", []]
                    ]
                ],
                [1,
                    [
                        ["January", "1", [ ["", "", "",   "1",   "", "", ""] ]],
                        ... ,
                        ["December", 12, [ ["", "", "", "28",  "", "", ""] ]],
                        ["", "", []],
                        ["", "", []]
                    ]
                ]
            ]

        * 这个逻辑写的有些啰嗦，凑合看吧
        * */
        //1. DateBean
        DateBean dateBean = new DateBean();
        //2. years
        List<YearBean> years = new ArrayList<>();
        //3. futures
        List<Integer> futures = new ArrayList<>();
        dateBean.setYearList(years);
        dateBean.setMoveList(futures);


        /*
        * all begin from January 1 of (current year - useLastSize)
        * */
        Calendar calendar = Calendar.getInstance();
        // current stays at the moment of the call and is only read; calendar is the cursor moved
        // through every year and month.
        Calendar current = Calendar.getInstance();
        // 到达今天且 disablePastDate 时，不再生成后续的月份
        boolean reachedToday = false;
        /*
        * 表句首 添加 3 个空元素，为了 UI上 能够在首行添加空位置
        * years: ["", "" ,"" ,"2019"] ,  [ 空元素 , 有效的年 ]， 有效的年 从此处开始
        * */
        addYears(years, 3);
        // When useLastSize is 0 or more, the current year is reached only at i == useLastSize. It
        // is therefore the last real year, and its index i is the first value added to the move
        // list.
        for (int i = 0; i <= useLastSize; i++) {
            /*
            * 移动到该年的 January 1
            * */
            calendar.set(current.get(Calendar.YEAR) - useLastSize + i, 0, 1);
            // 当前年份时记录位置
            if (current.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                LogUtils.debug("TimeUtil", "year: " + i);
                futures.add(i);
            }
            /*
            * years 添加的年份，有效年份
            * months: [
                ["January ",  1, [年,月,日]],
                ... ,
                ["December", 12, [ ... ]]
            ] ， 这些元素是表示 January - December ，所有fun 是12个月的数据
            * */
            //1. 添加元素 在 years
            YearBean dayBean = new YearBean(String.valueOf(calendar.get(Calendar.YEAR)));
            //2. monthList
            List<MonthBean> monthList = new ArrayList<>();
            //3. 关联 month list 到 year bean 上去
            dayBean.setList(monthList);
            years.add(dayBean);
            //4. 添加3个空
            addMonths(monthList, 3);
            // reachedToday can turn true only inside the current year, which is the final
            // iteration, so it trims that year's remaining months and never touches an earlier
            // year.
            for (int j = 0; j <= 11 && !reachedToday; j++) {
                /*
                * 移动到该年的第 j 个月
                * */
                calendar.set(Calendar.MONTH, j);

                if (current.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                    /*
                    * 与当前时间 【月】一致
                    * */
                    if (current.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                        LogUtils.debug("TimeUtil", "month: " + j);
                        futures.add(j);
                    }
                }
                /*
                * 月份数据日期  MonthBean["January ",  1, [day0,d1,d2····]] ,
                * */
                MonthBean monthBean = new MonthBean(getMonthName(j), String.valueOf(j + 1));
                List<DayBean> days = new ArrayList<>();
                monthBean.setList(days);
                monthList.add(monthBean);
                // The day stays 1 from the earlier set and only MONTH changes, so the cursor never
                // rolls over (from day 31, February would become March). This gives the month's
                // real length, leap years included, such as 29 for February in a leap year.
                int daySize = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // [day0,d1,d2···30] 添加3个空
                addDays(days, 3);
                for (int k = 1; k <= daySize; k++) {
                    /*
                    * 天数据
                    * */
                    days.add(new DayBean(String.valueOf(k)));
                    if (current.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                            current.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                        if (current.get(Calendar.DATE) == k) {
                            /*
                            * 该年，该月 ， 天一致
                            * */
                            LogUtils.debug("TimeUtil", "day: " + k);
                            // Stored as k - 1, the day's zero-based position among real days, so
                            // the 15th gives 14.
                            futures.add(k - 1);
                            if (disablePastDate) {
                                reachedToday = true;
                                // Breaking here drops the days after today, but the trailing
                                // padding below is still added, so the list keeps its blank tail.
                                break;
                            }
                        }
                    }
                }
                //[day0,d1,d2···30] 添加3个空
                addDays(days, 3);
            }
            //[MonthBean["January",  1, [day0,d1,d2···]] ,...] 添加3个空
            addMonths(monthList, 3);
        }
        //years 末尾添加 3 个空的 YearBean  years: ["", "" ,"2019", " " , " " , " "]
        addYears(years, 3);

        return dateBean;
    }
}
