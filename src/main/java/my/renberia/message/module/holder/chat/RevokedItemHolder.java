/*
 * Holds a message row that is shown by its layout alone: it looks up no views, sets no listeners
 * and binds nothing from the message.
 */
package my.renberia.message.module.holder.chat;

import android.view.View;

import com.component.base.base.BaseHolderRV;
import com.component.base.util.click.CustomClickListener;

import my.renberia.message.model.bean.im.ImMsgBean;

public class RevokedItemHolder  extends BaseHolderRV<ImMsgBean> implements CustomClickListener.OnClick{

    public RevokedItemHolder(View itemView) {
        super(itemView);
        initViews(itemView);
        initListeners(itemView);
    }

    private void initListeners(View view) {
    }


    private void initViews(View view) {
    }


    @Override
    protected void bindData() {

    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {

    }
}
