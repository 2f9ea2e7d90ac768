/*
 * Binds one frequently-asked-question entry, showing its title and a leading spacer that appears
 * only on the first item. A tap logs and reports the item to the inherited item-click listener
 * with the fixed code 1111.
 */
package my.renberia.message.module.holder.question;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.LogUtils;
import com.component.base.base.BaseHolderRV;

import my.renberia.message.R;
import my.renberia.message.model.bean.question.QuestionBean;

public class QuestionItemHolder extends BaseHolderRV<QuestionBean.FrequentlyQaBean> implements View.OnClickListener {
    private Space leftSpace;

    private AppCompatTextView textView;

    public QuestionItemHolder(View itemView) {
        super(itemView);
        initViews(itemView);
        bindListeners(itemView);
    }

    private void bindListeners(View itemView) {
        itemView.setOnClickListener(this);
    }

    private void initViews(View itemView) {
        leftSpace = itemView.findViewById(R.id.sp_left);
        textView = itemView.findViewById(R.id.tv_text);
    }

    @Override
    protected void bindData() {
        // Only position 0 shows the left spacer; every later item hides it.
        leftSpace.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        textView.setText(data.getTitle());
    }

    @Override
    public void onClick(View v) {
        LogUtils.d("service", "click");

        // The constant 1111 is sent in the first argument slot, which callers can use to tell
        // these taps apart.
        itemClickListener.onItemClick(1111, position, data);
    }
}
