/*
 * Shows a bottom sheet with three linked scrolling lists for year, month and day, and returns the
 * chosen date as a year-month-day string. Every list treats the row three below its first fully
 * visible row as the selected one. This +3 offset is used for the header labels, for reading the
 * result, for cascading between lists and for the first scroll. years.get(i).getList() supplies
 * that year's months, and each month's getList() supplies its days. When the year list settles,
 * months and days are reloaded; when the month list settles, days are reloaded.
 */
package my.renberia.middle.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.base.util.LogUtils;
import com.component.base.util.TimeUtils;
import com.component.base.util.click.CustomClickListener;
import com.component.base.util.recyclerview.RvHelper;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import my.renberia.middle.R;
import my.renberia.middle.model.bean.day.YearBean;
import my.renberia.middle.module.adapter.day.DayAdapter;
import my.renberia.middle.module.adapter.day.MonthAdapter;
import my.renberia.middle.module.adapter.day.YearAdapter;

public class SelectDayBottomDialog extends BottomPopupView implements CustomClickListener.OnClick {

    private final String leftText, rightText, title;
    private final List<YearBean> years;
    /**
     * These are the three start positions for year, month and day, in that order; the selected
     * item in each list is the position plus 3. For example, [5, 2, 10] selects years[8], then
     * that year's months[5], then that month's days[13].
     */
    private final List<Integer> selectedIndices;
    private final ClickListener clickListener;
    private RecyclerView dayList, monthList, yearList;
    private AppCompatTextView leftView, rightView, titleView;
    private AppCompatTextView yearView, monthView, dayView;
    private DayAdapter dayAdapter;
    private MonthAdapter monthAdapter;
    private YearAdapter yearAdapter;
    private boolean scrolling = false;

    public SelectDayBottomDialog(@NonNull Context context, List<YearBean> years, String title, String leftText, String rightText, List<Integer> selectedIndices, ClickListener clickListener) {
        super(context);
        this.years = years;
        this.title = title;
        this.selectedIndices = selectedIndices;
        this.leftText = leftText;
        this.rightText = rightText;
        this.clickListener = clickListener;
    }

    /**
     * This runs on every scroll of any of the three lists, and it refreshes all three header
     * labels, not only the label of the list that moved.
     */
    private void updateLabels() {
        updateLabel(yearList, 0);
        updateLabel(monthList, 1);
        updateLabel(dayList, 2);
    }

    private void updateLabel(RecyclerView recyclerView, int column) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        // The selected row is three below the first fully visible one. If that falls past the end,
        // the label keeps its old text: first visible 8 in a 10-item list gives 11. When no row is
        // fully visible, the call returns -1 and position 2 is used.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition() + 3;
        if (position >= recyclerView.getAdapter().getItemCount()) {
            return;
        }
        TextView textView;
        String text;
        if (column == 0) {
            textView = yearView;
            text = yearAdapter.getData().get(position).getName();
        } else if (column == 1) {
            textView = monthView;
            text = monthAdapter.getData().get(position).getName();
        } else {
            textView = dayView;
            text = dayAdapter.getData().get(position).getName();
        }
        textView.setText(text);
    }

    /**
     * This uses the same lookup as updateLabel. The year is its name as is, the month is
     * getMonth() and the day is getName(), and both of the last two go through
     * TimeUtils.formatDatePart. A position past the end returns "", so that part of the date comes
     * out empty.
     */
    private String getColumnValue(RecyclerView recyclerView, int column) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return "";
        int position = layoutManager.findFirstCompletelyVisibleItemPosition() + 3;
        if (position >= recyclerView.getAdapter().getItemCount()) {
            return "";
        }
        if (column == 0) {
            return yearAdapter.getData().get(position).getName();
        } else if (column == 1) {
            return TimeUtils.formatDatePart(monthAdapter.getData().get(position).getMonth());
        } else {
            return TimeUtils.formatDatePart(dayAdapter.getData().get(position).getName());
        }
    }

    /**
     * The month at the selected position becomes the source for the day list, and setDay resets
     * the day list to its top.
     */
    private void onMonthSettled(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        int position = layoutManager.findFirstCompletelyVisibleItemPosition() + 3;
        if (position >= monthAdapter.getItemCount()) {
            return;
        }
        setDay(position);
    }

    //滚动停止后触发的事件 滚动年以后,滚动到年列表中间,则让月列表滚动
    private void onYearSettled(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        int position = layoutManager.findFirstCompletelyVisibleItemPosition() + 3;
        if (position >= yearAdapter.getItemCount()) {
            return;
        }
        // Here position indexes years directly. The selected year's months are loaded, and both
        // the month list and the day list restart at their top rows.
        setMonthAndDay(position);
    }

    private void setClickListeners() {
        rightView.setOnClickListener(new CustomClickListener(this, false));
        leftView.setOnClickListener(new CustomClickListener(this, false));
    }

    private void initContent() {
        scrollToSelection();
        bindTitle();
        bindButtonTexts();
    }

    /**
     * All three adapters are created here and used by every later lookup, so this must run before
     * initContent fills and scrolls the lists.
     */
    private void setupRecyclerViews() {
        dayAdapter = new DayAdapter();
        monthAdapter = new MonthAdapter();
        yearAdapter = new YearAdapter();

        RvHelper.initRecyclerView(dayList, dayAdapter, 1);
        RvHelper.initRecyclerView(monthList, monthAdapter, 1);
        RvHelper.initRecyclerView(yearList, yearAdapter, 1);

        // Snapping to the top edge lines up the first fully visible row with the top of the list
        // after a fling, which keeps the first+3 row in a fixed place on screen.
        new GravitySnapHelper(Gravity.TOP).attachToRecyclerView(dayList);
        new GravitySnapHelper(Gravity.TOP).attachToRecyclerView(monthList);
        new GravitySnapHelper(Gravity.TOP).attachToRecyclerView(yearList);

        yearList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!scrolling) {
                    onYearSettled(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateLabels();
            }
        });

        monthList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!scrolling) {
                    onMonthSettled(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateLabels();
            }
        });

        // The day list has no list below it, so it only refreshes the labels and does nothing
        // extra when it settles.
        dayList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateLabels();
            }
        });
    }

    private void findViews() {
        titleView = findViewById(R.id.tv_title);
        leftView = findViewById(R.id.tv_left);
        rightView = findViewById(R.id.tv_right);
        dayList = findViewById(R.id.rv_day);
        monthList = findViewById(R.id.rv_month);
        yearList = findViewById(R.id.rv_year);
        dayView = findViewById(R.id.tv_day);
        monthView = findViewById(R.id.tv_month);
        yearView = findViewById(R.id.tv_year);
    }

    @Override
    public void onSingleClick(View v) {
        // Left cancels without reading the lists. Right builds the date inside confirmSelection,
        // which dismissWith runs, so the list positions at that moment are used. With no listener,
        // either press is ignored and the dialog stays open.
        if (v.getId() == R.id.tv_left) {
            if (clickListener==null){
                return;
            }
            dismissWith(clickListener::onCancel);
        } else if (v.getId() == R.id.tv_right) {
            if (clickListener==null){
                return;
            }
            dismissWith(this::confirmSelection);
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    private void confirmSelection() {
        clickListener.onConfirm(getDate());
    }

    private void bindButtonTexts() {
        leftView.setText(leftText);
        rightView.setText(rightText);
    }

    /**
     * The lists are filled from the outside in: first the years, then the months of years[sel0 +
     * 3], then the days of that year's month at sel1 + 3. This matches the +3 selection rule.
     */
    private void scrollToSelection() {
        // Both log calls index into the data, so the year at selectedIndices[0] must exist and
        // must have at least four months, or List.get throws.
        LogUtils.debug("initData1111", years.get(selectedIndices.get(0)).getName());
        LogUtils.debug("initData2222", years.get(selectedIndices.get(0)).getList().get(3).getList().toString());

        yearAdapter.setData(years);
        yearAdapter.notifyDataSetChanged();
        // count - (count - index) reduces to the index itself, so each list scrolls its stored
        // index to the top, and the row three below it becomes the selection.
        yearList.scrollToPosition(yearAdapter.getItemCount() - (yearAdapter.getItemCount() - selectedIndices.get(0)));

        monthAdapter.setData(years.get(selectedIndices.get(0) + 3).getList());
        monthAdapter.notifyDataSetChanged();
        monthList.scrollToPosition(monthAdapter.getItemCount() - (monthAdapter.getItemCount() - selectedIndices.get(1)));

        dayAdapter.setData(years.get(selectedIndices.get(0) + 3).getList().get(selectedIndices.get(1) + 3).getList());
        dayAdapter.notifyDataSetChanged();
        dayList.scrollToPosition(dayAdapter.getItemCount() - (dayAdapter.getItemCount() - selectedIndices.get(2)));
    }

    private String getDate() {
        //获取数据并拼接为 年-月-日 的形式
        return getColumnValue(yearList, 0) + "-" + getColumnValue(monthList, 1) + "-" + getColumnValue(dayList, 2);
    }

    private void bindTitle() {
        titleView.setText(title);
    }

    /**
     * The day list always restarts at row 0, so right after a month change the selected day is the
     * entry at index 3.
     */
    private void setDay(int position) {
        dayAdapter.setData(monthAdapter.getData().get(position).getList());
        dayAdapter.notifyDataSetChanged();
        dayList.scrollToPosition(0);
    }

    /**
     * setDay(3) matches the month list's reset to row 0, because the selected month is then at
     * index 3.
     */
    private void setMonthAndDay(int position) {
        LogUtils.debug("SelectDayBottomDialog", "setMonthAndDay :" + position);
        monthAdapter.setData(years.get(position).getList());
        monthAdapter.notifyDataSetChanged();
        monthList.scrollToPosition(0);
        setDay(3);
    }

    /**
     * Views must be found before the lists are set up, and the adapters must exist before
     * initContent fills them and scrolls to the selection.
     */
    @Override
    protected void G() {
        super.G();
        findViews();
        setupRecyclerViews();
        setClickListeners();
        initContent();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.middle_dialog_select_day;
    }

    /**
     * onConfirm receives the string joined by getDate, whose parts may be empty when a list is
     * scrolled past its data.
     */
    public interface ClickListener {
        void onConfirm(String s);

        void onCancel();
    }
}
