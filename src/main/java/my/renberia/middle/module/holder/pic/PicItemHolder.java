/*
 * Cell holder for one already-selected picture: it loads the image and shows a close button unless
 * the list is in preview mode. The whole cell and the close button both go through a
 * CustomClickListener, and onSingleClick tells them apart by view id. A close tap sends code 1
 * with the item; any other single tap sends code 0 with the image view and the item. Fast repeat
 * taps are ignored.
 */
package my.renberia.middle.module.holder.pic;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.component.base.base.BaseHolderRV;
import com.component.base.image.ImageLoader;
import com.component.base.util.click.CustomClickListener;
import com.github.ixtelix.round.RoundImageView;
import com.luck.picture.lib.entity.LocalMedia;

import my.renberia.middle.R;
import my.renberia.middle.utils.common.PictureSelectUtil;

/**
 * 已选择图片
 */
public class PicItemHolder extends BaseHolderRV<LocalMedia> implements CustomClickListener.OnClick {

    private RoundImageView picView;
    private AppCompatImageView closeView;
    private boolean previewMode;

    public PicItemHolder(View view, boolean previewMode) {
        super(view);
        // initViews must come before setListeners, which attaches a listener to closeView.
        initViews(view);
        setListeners(view);
        // Set after the listeners are attached, but it is read only later, in bindData.
        this.previewMode = previewMode;
    }

    private void setListeners(View view) {
        view.setOnClickListener(new CustomClickListener(this, false));
        closeView.setOnClickListener(new CustomClickListener(this, false));
    }

    private void initViews(View view) {
        closeView = (AppCompatImageView) view.findViewById(R.id.iv_close);
        picView = (RoundImageView) view.findViewById(R.id.iv_pic);
    }

    @Override
    protected void bindData() {
        // The placeholder drawable shows while the picture loads or if it fails.
        ImageLoader.loadImage(context, PictureSelectUtil.getPicturePath(data), picView,
                R.drawable.middle_ic_holder_short);
        // 预览模式下隐藏删除按钮
        closeView.setVisibility(previewMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        if (view.getId() == R.id.iv_close) {
            // Code 1 is the delete request; the listener gets the item but not the image view.
            itemClickListener.onItemClick(1, position, data);
            // Returning here keeps a close tap from also firing the picture-tap event with code 0.
            return;
        }
        itemClickListener.onItemClick(0, position, picView, data);
    }
}
