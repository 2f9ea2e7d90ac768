/*
 * Shows one question string in a row and reports a tap anywhere on the row to the inherited item
 * listener, with type 0, this row's position and the string.
 */
package my.renberia.message.module.holder.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.base.BaseHolderRV;

import my.renberia.message.R;

public class TxItemHolder extends BaseHolderRV<String> implements View.OnClickListener {

    private AppCompatTextView textView;

    public TxItemHolder(View itemView) {
        super(itemView);
        initViews(itemView);
        setClickListener(itemView);
    }

    private void setClickListener(View view) {
        view.setOnClickListener(this);
    }

    private void initViews(View view) {
        textView = view.findViewById(R.id.tv_text);
    }

    @Override
    protected void bindData() {
        textView.setText(data);
    }

    @Override
    public void onClick(View v) {
        // The type is fixed at 0 and the string travels as the single extra parameter, so the
        // receiver reads it from the first param slot.
        itemClickListener.onItemClick(0, position,data);
    }
}
