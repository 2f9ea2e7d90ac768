/*
 * Adapter over QuestionBean.FrequentlyQaBean entries, the bean nested in the response of
 * ImService.getQuestionList. Every position uses the same question layout and a new
 * QuestionItemHolder, and clicks go to the listener forwarded to the base class.
 */
package my.renberia.message.module.adapter.question;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;

import my.renberia.message.R;
import my.renberia.message.model.bean.question.QuestionBean;
import my.renberia.message.module.holder.question.QuestionItemHolder;

/**
 * 在线问答提问Adapter
 */
public class QuestionAdapter extends BaseAdapterRV<QuestionBean.FrequentlyQaBean> {
    public QuestionAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.msg_holder_chat_question;
    }

    @Override
    protected BaseHolderRV createHolder(View view, int i) {
        return new QuestionItemHolder(view);
    }
}
