/*
 * Holder for the add-picture cell: it shows no data and sends any tap on the cell to the adapter's
 * listener with code 2.
 */
package my.renberia.middle.module.holder.pic;

import android.view.View;

import com.component.base.base.BaseHolderRV;

/**
 * 添加图片
 */
public class AddHolder extends BaseHolderRV implements View.OnClickListener {

    public AddHolder(View view) {
        super(view);
        view.setOnClickListener(this);
    }

    @Override
    protected void bindData() {

    }

    @Override
    public void onClick(View v) {
        // Code 2 sets this tap apart from picture taps (0) and delete taps (1).
        itemClickListener.onItemClick(2, position, data);
    }
}
