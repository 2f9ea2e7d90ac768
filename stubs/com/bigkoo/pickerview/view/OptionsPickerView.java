// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): shows the options as tappable
// lists in a panel over the bottom of the activity; a tap on a row selects it, the submit button hands the
// selected indexes to the OnOptionsSelectListener (returnData) and closes the panel.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final List<List<T>> columns = new ArrayList<>();
    private final int[] selected = new int[3];
    private final List<List<TextView>> rows = new ArrayList<>();
    private FrameLayout root;
    private View submitView;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<T> options1) {
        z(options1, null, null);
    }

    /** = setNPicker(options1, options2, options3): independent columns; a null list leaves its column out. */
    public void z(List<T> options1, List<T> options2, List<T> options3) {
        columns.clear();
        for (List<T> column : java.util.Arrays.asList(options1, options2, options3)) {
            if (column != null) columns.add(column);
        }
        // Each new set of lists resets every column to its first row, so a selection set before
        // this call is lost; the library keeps the earlier selection and applies it to the new
        // lists.
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, selected[1], selected[2]);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, selected[2]);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] wanted = {option1, option2, option3};
        for (int k = 0; k < 3; k++) {
            int size = k < columns.size() ? columns.get(k).size() : 0;
            selected[k] = Math.max(0, Math.min(wanted[k], size - 1));
        }
        highlight();
    }

    /** Hands the selected index of each column to the listener (what the submit button does before closing). */
    public void returnData() {
        if (options.listener != null) options.listener.onOptionsSelect(selected[0], selected[1], selected[2], submitView);
    }

    public boolean isShowing() {
        return root != null && root.getParent() != null;
    }

    public void show() {
        if (isShowing()) return;
        Context context = options.context;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        if (!(context instanceof Activity)) throw new IllegalStateException("the picker needs an activity to show in");
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        build();
        content.addView(root, new FrameLayout.LayoutParams(-1, -1));
        root.requestFocus();
    }

    public void dismiss() {
        // The panel goes at once with no animation, unlike the library, which plays an exit
        // animation and removes its view when that ends; show() likewise adds the panel with no
        // entry animation.
        if (isShowing()) ((ViewGroup) root.getParent()).removeView(root);
    }

    private void build() {
        Context context = options.context;
        float dp = context.getResources().getDisplayMetrics().density;
        root = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
                if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
                return true;
            }
        };
        root.setBackgroundColor(0x60000000);
        root.setFocusableInTouchMode(true);
        root.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(options.cancelText, options.cancelColor, 17, dp);
        cancel.setOnClickListener(v -> dismiss());
        submitView = text(options.submitText, options.submitColor, 17, dp);
        submitView.setTag("submit");
        submitView.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(text(options.titleText, options.titleColor, options.titleSize, dp), new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(submitView);
        panel.addView(bar, -1, -2);
        LinearLayout lists = new LinearLayout(context);
        rows.clear();
        // Each column is a scrolling list of tappable rows with the selected row in bold, unlike
        // the library, which shows each column as a scroll wheel.
        for (int k = 0; k < columns.size(); k++) {
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            List<TextView> columnRows = new ArrayList<>();
            for (int i = 0; i < columns.get(k).size(); i++) {
                T item = columns.get(k).get(i);
                TextView row = text(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item),
                        0xFFA8A8A8, options.contentSize, dp);
                final int column = k, index = i;
                row.setOnClickListener(v -> {
                    selected[column] = index;
                    highlight();
                });
                list.addView(row, -1, -2);
                columnRows.add(row);
            }
            rows.add(columnRows);
            ScrollView scroll = new ScrollView(context);
            scroll.addView(list);
            lists.addView(scroll, new LinearLayout.LayoutParams(0, (int) (220 * dp), 1f));
            TextView chosen = columnRows.isEmpty() ? null : columnRows.get(selected[k]);
            if (chosen != null) scroll.post(() -> scroll.scrollTo(0, chosen.getTop() - scroll.getHeight() / 2));
        }
        panel.addView(lists, -1, -2);
        root.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        highlight();
    }

    private TextView text(String text, int color, int sp, float dp) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
        return view;
    }

    private void highlight() {
        for (int k = 0; k < rows.size(); k++) {
            for (int i = 0; i < rows.get(k).size(); i++) {
                TextView row = rows.get(k).get(i);
                row.setTextColor(i == selected[k] ? 0xFF2A2A2A : 0xFFA8A8A8);
                row.setTypeface(i == selected[k] ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }
}
