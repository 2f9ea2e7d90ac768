/*
 * Grid cell holder for one local media item: it resolves the picture path through
 * PictureSelectUtil, logs it, and loads it into a rounded image view with a placeholder. Taps go
 * through CustomClickListener, which calls back either onSingleClick or onFastClick; only single
 * clicks do anything here. A single tap reports code 11 to the adapter's listener along with the
 * image view and the item.
 */
package my.renberia.middle.module.holder.pic;

import android.view.View;

import com.component.base.base.BaseHolderRV;
import com.component.base.image.ImageLoader;
import com.component.base.util.LogUtils;
import com.component.base.util.click.CustomClickListener;
import com.github.ixtelix.round.RoundImageView;
import com.luck.picture.lib.entity.LocalMedia;

import my.renberia.middle.R;
import my.renberia.middle.utils.common.PictureSelectUtil;

public class PicHolder extends BaseHolderRV<LocalMedia> implements CustomClickListener.OnClick {

    private RoundImageView picView;

    public PicHolder(View view) {
        super(view);
        // Views are found before listeners are set, though the listener here is attached to the
        // root view only.
        initViews(view);
        setListeners(view);
    }

    private void setListeners(View view) {
        view.setOnClickListener(new CustomClickListener(this, false));
    }

    private void initViews(View view) {
        picView = (RoundImageView) view.findViewById(R.id.iv_pic);
    }

    @Override
    protected void bindData() {
        LogUtils.debug("url", PictureSelectUtil.getPicturePath(data));
        // The placeholder drawable shows while the image loads or if it cannot be loaded.
        ImageLoader.loadImage(context, PictureSelectUtil.getPicturePath(data), picView,
                R.drawable.middle_ic_holder_short);
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        // Code 11 marks a grid tap; passing picView lets the listener work with the tapped image
        // view as well as the item.
        itemClickListener.onItemClick(11, position, picView, data);
    }
}
