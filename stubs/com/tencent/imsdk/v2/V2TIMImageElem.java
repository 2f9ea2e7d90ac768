// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; native library and server can't be had here):
// the picture of an image message, offered as original, thumbnail (198 px) and large (720 px) entries.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMImageElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;
    private final List<V2TIMImage> imageList;

    V2TIMImageElem(String path, String msgID) {
        this.path = path;
        File file = new File(path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int w = Math.max(bounds.outWidth, 0);
        int h = Math.max(bounds.outHeight, 0);
        String url = Uri.fromFile(file).toString();
        int[] limits = {0, 198, 720};
        List<V2TIMImage> list = new ArrayList<>();
        for (int type = 0; type < limits.length; type++) {
            int side = Math.max(w, h);
            double scale = limits[type] == 0 || side <= limits[type] ? 1 : (double) limits[type] / side;
            // In this stub all three entries share the local file's uri, and each size is only
            // estimated as the file length times scale squared (a 1440 px side scaled to 720 gives
            // a quarter). The Tencent SDK instead gives each entry its own downloadable copy and
            // its actual size.
            list.add(new V2TIMImage(type, type + "_" + msgID, url, (int) Math.round(w * scale),
                    (int) Math.round(h * scale), (int) (file.length() * scale * scale)));
        }
        imageList = Collections.unmodifiableList(list);
    }

    /** The local file the picture was sent from. */
    public String getPath() {
        return path;
    }

    /** Original, thumbnail and large, in that order. */
    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        private final int type;
        private final String uuid;
        private final String url;
        private final int width;
        private final int height;
        private final int size;

        V2TIMImage(int type, String uuid, String url, int width, int height, int size) {
            this.type = type;
            this.uuid = uuid;
            this.url = url;
            this.width = width;
            this.height = height;
            this.size = size;
        }

        public int getType() {
            return type;
        }

        public String getUUID() {
            return uuid;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getSize() {
            return size;
        }
    }
}
