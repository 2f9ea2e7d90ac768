// Stand-in for XPopup (not served here): loads the pictures of the image viewer.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    /** = getImageFile: fetches the picture at uri and returns its file (used to save it). */
    File a(Context context, Object uri);

    /** = loadImage: shows the picture at uri, page position of the viewer, in imageView. */
    void b(int position, Object uri, ImageView imageView);
}
