/*
 * Shows one banner picture and, when it is tapped, hands the banner's link and title to
 * H5JumpUtil.
 */
package my.renberia.user.module.holder.banner;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.component.base.image.ImageLoader;
import com.zhpan.bannerview.BaseViewHolder;

import my.renberia.middle.model.bean.banner.HomeBannerBean;
import my.renberia.middle.utils.jump.H5JumpUtil;
import my.renberia.user.R;

public class BannerItemHolder extends BaseViewHolder<HomeBannerBean> {

    AppCompatImageView pictureView;

    public BannerItemHolder(View itemView) {
        super(itemView);

        // Looks the picture view up in the item layout
        pictureView = findView(R.id.iv_picture);
    }

    /**
     * The image loads with a placeholder drawable. The click listener captures this bean, so each
     * bind replaces the listener with one for the new banner. position and pagerSize are not used.
     */
    public void bindData(HomeBannerBean bean, int position, int pagerSize) {

        ImageLoader.loadImage(pictureView.getContext(), bean.getImg(), pictureView, R.drawable.middle_ic_holder_long);

        pictureView.setOnClickListener(view -> {
            // A null or empty title becomes an empty string before the call, while the link is
            // passed on unchanged.
            H5JumpUtil.INSTANCE.openH5(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle(), bean.getLink(), 0);
        });
    }
}
