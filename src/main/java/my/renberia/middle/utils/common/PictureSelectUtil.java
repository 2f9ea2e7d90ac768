/*
 * Chooses which file path of a picked media item to pass on, depending on the Android version and
 * on whether the item was compressed or cropped.
 */
package my.renberia.middle.utils.common;

import android.os.Build;

import com.component.base.util.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;

public class PictureSelectUtil {

    public static String getPicturePath(LocalMedia media) {
        // media must be non-null, since it is dereferenced here before any branch.
        LogUtils.debug("getPath0000", media.toString());
        String path;
        // 1.media.getPath(); 为原图path
        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
        // 如果裁剪并压缩了，以取压缩路径为准
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, the compression and crop flags are not consulted; the real path
            // is used, falling back to getPath when it is null.
            path = media.getRealPath();
            if (null == path) path = media.getPath();
        } else {
            if (media.isCompressed()) {
                path = media.getCompressPath();
                LogUtils.debug("getPath1111", path);
            } else if (media.isCut()) {
                path = media.getCutPath();
                LogUtils.debug("getPath2222", path);
            } else {
                path = media.getRealPath();
                if (null == path) path = media.getPath();
                LogUtils.debug("getPath3333", path);
            }
        }
        return path;
    }
}
