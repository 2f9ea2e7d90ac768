/*
 * Shows one banner as a rounded image in a recycler row. A tap anywhere on the row goes through
 * CustomClickListener to onSingleClick, which opens the banner link as a web page. The image is
 * reloaded from the bound bean on every bind, and onFastClick does nothing.
 */
package my.renberia.equipment.module.holder.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.base.BaseHolderRV;
import com.component.base.image.ImageLoader;
import com.component.base.util.click.CustomClickListener;
import com.github.ixtelix.round.RoundImageView;

import my.renberia.equipment.R;
import my.renberia.middle.model.bean.banner.HomeBannerBean;
import my.renberia.middle.utils.jump.H5JumpUtil;

public class NormalBannerHolder extends BaseHolderRV<HomeBannerBean> implements CustomClickListener.OnClick {

    private RoundImageView imageView;

    public NormalBannerHolder(View rootView) {
        super(rootView);
        findViews(rootView);
        setClickListener(rootView);
    }

    private void setClickListener(View rootView) {
        rootView.setOnClickListener(new CustomClickListener(this, false));
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // Unlike the carousel item, the title is passed as it is, without replacing a null or
        // empty value with an empty string.
        H5JumpUtil.INSTANCE.openH5(data.getTitle(), data.getLink(), 0);
    }

    private void findViews(View rootView) {
        imageView = rootView.findViewById(R.id.iv_picture);
        AppCompatTextView textView = rootView.findViewById(R.id.tv_title);
    }

    @Override
    protected void bindData() {
        // Uses the same long placeholder drawable as the carousel pages while the image loads.
        ImageLoader.loadImage(context, data.getImg(), imageView, R.drawable.middle_ic_holder_long);
    }
}
