/*
 * Binds an image chat message into a row and opens an image viewer when the picture is tapped. The
 * constructor finds the time, picture and avatar views and gives only the picture a
 * CustomClickListener; bindData loads the avatar, sizes and loads the inline picture, then sets
 * the time. The picture list is read by index: the entry at index 2 supplies the inline size and
 * URL, the entry at index 1 the URL shown in the viewer, and the picture is placed after the
 * avatar.
 */
package my.renberia.message.module.holder.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.base.base.BaseHolderRV;
import com.component.base.base.bean.image.SizeBean;
import com.component.base.image.ImageLoader;
import com.component.base.util.LogUtils;
import com.component.base.util.click.CustomClickListener;
import com.github.ixtelix.round.RoundImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.tencent.imsdk.v2.V2TIMImageElem;

import java.util.ArrayList;
import java.util.List;

import my.renberia.message.R;
import my.renberia.message.model.bean.im.ImMsgBean;
import my.renberia.middle.utils.dialog.XDialogImageLoader;

public class UserPicItemHolder extends BaseHolderRV<ImMsgBean> implements CustomClickListener.OnClick {

    private AppCompatTextView timeText;

    private RoundImageView picImage;

    private AppCompatImageView avatarImage;

    public UserPicItemHolder(View itemView) {
        super(itemView);
        initViews(itemView);
        initClickListener(itemView);
    }

    private void initClickListener(View view) {
        // Only the picture is clickable; its clicks arrive at onSingleClick or onFastClick below.
        picImage.setOnClickListener(new CustomClickListener(this,false));

    }


    private void initViews(View view) {
        timeText = view.findViewById(R.id.tv_time);
        picImage = view.findViewById(R.id.iv_pic);
        avatarImage = view.findViewById(R.id.iv_user);
    }

    private void bindPicImage() {
        // With a null or empty picture list nothing about the picture is touched, so the view
        // keeps the size and image from its previous binding.
        if (data.getPicUrl() == null || data.getPicUrl().isEmpty()) {
            return;
        }
        // Rebuilt on each bind from five dimension resources, which getImageSize combines with the
        // picture's own width and height; the returned list is read as width at index 0 and height
        // at index 1.
        SizeBean sizeBean = new SizeBean(R.dimen.base_dp_134,R.dimen.base_dp_224
                ,R.dimen.base_dp_184,R.dimen.base_dp_110,R.dimen.base_dp_168);
        List<Integer> catchSize =ImageLoader.getImageSize(((V2TIMImageElem.V2TIMImage)data.getPicUrl().get(2)).getWidth(),
                ((V2TIMImageElem.V2TIMImage)data.getPicUrl().get(2)).getHeight(),sizeBean);
        LogUtils.debug("size",catchSize.toString());
        // New params replace whatever the layout XML gave the picture, so every constraint it
        // needs has to be set here.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(catchSize.get(0),catchSize.get(1));
        // Anchor the picture beside the avatar
        params.startToEnd = R.id.iv_user;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        // The gap goes on the left because the picture's start is pinned to the avatar's end, the
        // mirror of MePicItemHolder.
        params.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.base_dp_9);
        picImage.setLayoutParams(params);
        ImageLoader.loadImage(context, ((V2TIMImageElem.V2TIMImage)data.getPicUrl().get(2)).getUrl(), picImage, R.drawable.middle_ic_holder_short);
    }

    private void bindTime() {
        timeText.setText(data.getTime());
    }

    private void bindAvatar() {
        ImageLoader.loadPortrait(context, data.getAvatar(), avatarImage);
    }

    private void showImagePreview() {
        List<String> picList = new ArrayList<>();
        // The viewer gets a one-item list built from the index-1 entry, opens at position 0 from
        // picImage, and receives an empty callback.
        picList.add(((V2TIMImageElem.V2TIMImage)data.getPicUrl().get(1)).getUrl());
        List<Object> objList = new ArrayList<>(picList);
        ImageViewerPopupView popupView = new XPopup.Builder(picImage.getContext()).asImageViewer(picImage,0,objList, (popupView1, position) -> {},new XDialogImageLoader());
        popupView.U(true);
        popupView.show();

    }

    @Override
    protected void bindData() {
        bindAvatar();
        bindPicImage();
        bindTime();
    }


    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // The id is checked even though only the picture carries this listener.
        if (v.getId() == R.id.iv_pic) {
            showImagePreview();
        }
    }
}
