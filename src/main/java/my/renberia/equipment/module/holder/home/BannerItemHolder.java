/*
 * Binds one carousel page: it loads the image with a long placeholder and makes the picture open
 * the banner's link as a web page when tapped.
 */
package my.renberia.equipment.module.holder.home;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.component.base.image.ImageLoader;
import com.zhpan.bannerview.BaseViewHolder;

import my.renberia.equipment.R;
import my.renberia.middle.model.bean.banner.HomeBannerBean;
import my.renberia.middle.utils.jump.H5JumpUtil;

public class BannerItemHolder extends BaseViewHolder<HomeBannerBean> {

    AppCompatImageView imageView;

    public BannerItemHolder(View itemView) {
        super(itemView);
        imageView = findView(R.id.iv_picture);
    }

    @Override
    public void bindData(HomeBannerBean data, int position, int pageSize) {
        ImageLoader.loadImage(imageView.getContext(), data.getImg(), imageView, R.drawable.middle_ic_holder_long);
        imageView.setOnClickListener(v -> {
            // A null or empty title becomes an empty string before opening, while the link is
            // passed on unchanged.
            H5JumpUtil.INSTANCE.openAgentH5(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle(), data.getLink(), 0);
        });
    }
}
