/*
 * Binds a text chat message into a row: the constructor looks up the content, time and avatar
 * views once, and bindData fills them from the inherited data message each time the row is bound,
 * with the avatar going through ImageLoader's portrait loader.
 */
package my.renberia.message.module.holder.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.base.BaseHolderRV;
import com.component.base.image.ImageLoader;

import my.renberia.message.R;
import my.renberia.message.model.bean.im.ImMsgBean;

public class MeItemHolder extends BaseHolderRV<ImMsgBean> {

    private AppCompatTextView contentText;

    private AppCompatTextView timeText;

    private AppCompatImageView avatarImage;

    public MeItemHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private void initViews(View view) {
        contentText = view.findViewById(R.id.tv_content);
        timeText = view.findViewById(R.id.tv_time);
        avatarImage = view.findViewById(R.id.iv_user);
    }

    private void bindContent() {
        contentText.setText(data.getContent());
    }

    private void bindTime() {
        timeText.setText(data.getTime());
    }

    private void bindAvatar() {
        ImageLoader.loadPortrait(context, data.getAvatar(), avatarImage);
    }

    @Override
    protected void bindData() {
        bindAvatar();
        bindContent();
        bindTime();
    }
}
