/*
 * Shows one appliance model as two labelled lines, model number and product name. In each line
 * only the label part is coloured grey. Both lines are rebuilt on every bind from the inherited
 * data field, and a tap on the row reports the bound bean to the item click listener.
 */
package my.renberia.equipment.module.holder.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.component.base.base.BaseHolderRV;

import my.renberia.equipment.R;
import my.renberia.equipment.model.bean.equipment.ModelItemBean;

/**
 * 家电型号 Holder
 */
public class ModelItemHolder extends BaseHolderRV<ModelItemBean> implements View.OnClickListener {
    private AppCompatTextView nameView;
    private AppCompatTextView productNameView;

    public ModelItemHolder(View rootView) {
        super(rootView);
        findViews(rootView);
        setClickListener(rootView);
    }

    private void setClickListener(View rootView) {
        rootView.setOnClickListener(this);
    }

    private void findViews(View rootView) {
        nameView = rootView.findViewById(R.id.tv_name);
        productNameView = rootView.findViewById(R.id.tv_pro_name);
    }

    private void bindModel() {
        // The label ends with a colon and two spaces, so the grey span covers those too. For
        // example, a label of Model and a number A1 give "Model:  A1" with characters 0 to 8 grey.
        // An empty or null number leaves only the grey label.
        String header = context.getResources().getString(R.string.equipment_model) + ":  ";
        String value = TextUtils.isEmpty(data.getModel_no()) ? "" : data.getModel_no();
        value = header + value;

        SpannableString spannableString = new SpannableString(value);
        // With exclusive bounds on both ends, text inserted at either edge of the label does not
        // pick up the colour.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.base_color_999999)), 0, header.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameView.setText(spannableString);
    }

    private void bindProductName() {
        // Built the same way as the model line, but from the model name.
        String header = context.getResources().getString(R.string.equipment_product_name) + ":  ";
        String value = TextUtils.isEmpty(data.getModel_name()) ? "" : data.getModel_name();
        value = header + value;

        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.base_color_999999)), 0, header.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        productNameView.setText(spannableString);
    }

    @Override
    protected void bindData() {
        bindModel();
        bindProductName();
    }

    @Override
    public void onClick(View v) {
        // Reports parent position 0 together with this row's adapter position and its bound bean.
        itemClickListener.onItemClick(0, position, data);
    }
}
