/*
 * Shows one detail entry as a title text and a value text. The two text views are looked up once
 * in the constructor and then filled from the bound bean each time bindData runs.
 */
package my.renberia.equipment.module.holder.detail;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.base.BaseHolderRV;

import my.renberia.equipment.R;
import my.renberia.equipment.model.bean.equipment.DetailItemBean;

public class DetailItemHolder extends BaseHolderRV<DetailItemBean> {
    private AppCompatTextView nameView;
    private AppCompatTextView titleView;

    public DetailItemHolder(View itemView) {
        super(itemView);
        // bindData reads both text view fields, so they must be found here before any bind takes
        // place.
        bindViews(itemView);

    }

    @Override
    protected void bindData() {
        titleView.setText(data.getTitle());
        nameView.setText(data.getName());

    }

    private void bindViews(View rootView) {
        View lineView = rootView.findViewById(R.id.v_line);
        titleView = rootView.findViewById(R.id.tv_name_title);
        nameView = rootView.findViewById(R.id.tv_name);
    }
}
