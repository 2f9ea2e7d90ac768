/*
 * Supplies images to XPopup's image viewer through Glide: one method downloads the source to a
 * local file, and the other draws it into an ImageView.
 */
package my.renberia.middle.utils.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

import my.renberia.middle.R;

public class XDialogImageLoader implements XPopupImageLoader {
    @Override
    public File a(Context context, Object uri) {
        try {
            // submit().get() blocks the calling thread until Glide has the file. Any exception is
            // printed and null is returned instead.
            return Glide.with(context).asFile().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void b(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).apply(new RequestOptions()
                .placeholder(R.drawable.base_ic_error_bg)
                .override(Integer.MIN_VALUE)).into(imageView);
    }
}
