/*
 * Binds a text chat message that can carry a list of tappable question strings. The constructor
 * finds the views and sets up a nested RecyclerView whose TxAdapter reports back to this holder;
 * bindData fills avatar, content, the question list and time. A tap on a question arrives at
 * onItemClick here and is passed on to the listener this holder was given.
 */
package my.renberia.message.module.holder.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;
import com.component.base.image.ImageLoader;
import com.component.base.util.recyclerview.RvHelper;

import my.renberia.message.R;
import my.renberia.message.model.bean.im.ImMsgBean;
import my.renberia.message.module.adapter.chat.TxAdapter;

public class UserItemHolder extends BaseHolderRV<ImMsgBean> implements OnItemClickListener {

    private AppCompatTextView contentText;

    private AppCompatTextView timeText;

    private AppCompatImageView avatarImage;

    private RecyclerView questionList;

    /**
     * Created once per holder and reused across binds; only its data is swapped.
     */
    TxAdapter txAdapter;

    public UserItemHolder(View itemView) {
        super(itemView);
        initViews(itemView);
        // Must run after initViews, since questionList is still null before it.
        initAdapter();
    }

    private void initAdapter() {
        txAdapter = new TxAdapter(this);
        RvHelper.initRecyclerView(questionList,txAdapter,1);
    }

    private void initViews(View view) {
        contentText = view.findViewById(R.id.tv_content);
        timeText = view.findViewById(R.id.tv_time);
        avatarImage = view.findViewById(R.id.iv_user);
        questionList = view.findViewById(R.id.rv_question);
    }

    private void bindContent() {
        contentText.setText(data.getContent());
    }

    private void bindQuestions() {
        if (data.getStringList() == null || data.getStringList().isEmpty()) {
            questionList.setVisibility(View.GONE);
        }else  {
            // Shown again explicitly because a recycled holder may have hidden the list for an
            // earlier message with no questions.
            questionList.setVisibility(View.VISIBLE);
            txAdapter.setData(data.getStringList());
            txAdapter.notifyDataSetChanged();
        }
    }

    private void bindTime() {
        timeText.setText(data.getTime());
    }

    private void bindAvatar() {
        ImageLoader.loadPortrait(context, data.getAvatar(), avatarImage);
    }


    @Override
    public void onItemClick(int type, int position, Object... param) {
        // Passes type, position and the same param array on untouched, so the position is the one
        // the inner list reported, not this message row's own position.
        itemClickListener.onItemClick(type,position,param);
    }

    @Override
    protected void bindData() {
        bindAvatar();
        bindContent();
        bindQuestions();
        bindTime();
    }
}
