/*
 * Static helpers that start Glide loads of a URL into an ImageView and compute display sizes for
 * images. Each load gets its request manager from GlideApp, sets placeholder and error drawables,
 * may add CircleTransform, and ends with into. getImageSize instead compares a source width and
 * height and reads one of three dimension pairs from a SizeBean through the app context held by
 * AppConstManager.
 */
package com.component.base.image;

import android.content.Context;
import android.widget.ImageView;

import com.component.base.R;
import com.component.base.base.bean.image.SizeBean;
import com.component.base.image.transformation.CircleTransform;
import com.component.base.util.AppConstManager;
import com.component.base.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageLoader {

    /**
     * One resource id serves as both the placeholder and the error drawable.
     */
    public static void loadImage(Context context, String url, ImageView imageView,
                                 int resId) {
        GlideApp.getGlideRequests(context).load(url).placeholder(resId).error(resId).
                into(imageView);
    }

    /**
     * The arguments put the error id before the placeholder id, the reverse of the order in which
     * the chain applies them.
     */
    public static void loadImageWithPlaceholderAndError(Context context, String url, ImageView imageView,
                                                        int errorId,
                                                        int placeId) {
        GlideApp.getGlideRequests(context).load(url).placeholder(placeId).error(errorId).
                into(imageView);
    }


    public static void loadPortrait(Context context, String url, ImageView imageView) {
        // The same default portrait drawable goes to both placeholder and error, and callers cannot replace it.
        GlideApp.getGlideRequests(context).load(url).transform(new CircleTransform()).placeholder(R.drawable.base_ic_portrait_default).
                error(R.drawable.base_ic_portrait_default).into(imageView);
    }


    /**
     * Like loadPortrait, but the caller chooses the drawable used for both the placeholder and the
     * error.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView,
                                       int resId) {
        GlideApp.getGlideRequests(context).load(url)
                .transform(new CircleTransform()).placeholder(resId).error(resId).
                into(imageView);
    }

    /**
     * Returns a two-element list, width at index 0 and height at index 1, in pixels from
     * getDimensionPixelOffset.
     */
    public static List<Integer> getImageSize(int width, int height,
                                             SizeBean bean) {
        List<Integer> result = new ArrayList<>();
        int realWidth;
        int realHeight;
        LogUtils.debug("getImageSize", "width:" + width + " height:" + height);
        // For example, 800 by 600 takes this first branch and 600 by 800 takes the second, while
        // 500 by 500, or any equal pair such as 0 by 0, takes the last.
        if (width > height) {
            //横图
            realWidth = AppConstManager.getInstance().getContext().getResources()
                    .getDimensionPixelOffset(bean.getHorizontalPicWidth());
            realHeight = AppConstManager.getInstance().getContext().getResources()
                    .getDimensionPixelOffset(bean.getHorizontalPicHeight());
        } else if (width < height) {
            //竖图

            realWidth = AppConstManager.getInstance().getContext().getResources()
                    .getDimensionPixelOffset(bean.getVerticalPicWidth());
            realHeight = AppConstManager.getInstance().getContext().getResources()
                    .getDimensionPixelOffset(bean.getVerticalPicHeight());

        } else {
            //方图
            realWidth = AppConstManager.getInstance().getContext().getResources()
                    .getDimensionPixelOffset(bean.getSquarePicWidth());
            // The height reuses the square width resource, so square results always have equal
            // sides.
            realHeight = AppConstManager.getInstance().getContext().getResources()
                    .getDimensionPixelOffset(bean.getSquarePicWidth());
        }
        result.add(realWidth);
        result.add(realHeight);
        return result;
    }
}
