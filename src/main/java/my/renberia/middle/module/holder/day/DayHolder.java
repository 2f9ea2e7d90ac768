/*
 * Row holder for a day entry: it finds the name text view once when built and writes the bound
 * entry's name into it each time data is bound.
 */
package my.renberia.middle.module.holder.day;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.base.BaseHolderRV;

import my.renberia.middle.R;
import my.renberia.middle.model.bean.day.DayBean;

public class DayHolder extends BaseHolderRV<DayBean> {

    private AppCompatTextView nameText;

    public DayHolder(View view) {
        super(view);
        initView(view);
    }

    private void initView(View view) {
        // The cast needs tv_name in the row layout to be an AppCompatTextView.
        nameText = (AppCompatTextView) view.findViewById(R.id.tv_name);
    }

    @Override
    protected void bindData() {
        nameText.setText(data.getName());
    }
}
