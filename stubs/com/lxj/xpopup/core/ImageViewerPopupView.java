// Stand-in for XPopup (not served here): a full-screen pager of pictures loaded through an XPopupImageLoader;
// a tap on a picture closes it, an optional "Save" copies the shown picture to the app's Pictures folder.
package com.lxj.xpopup.core;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final int startPosition;
    private final List<Object> urls;
    private final OnSrcViewUpdateListener srcViewListener;
    private final XPopupImageLoader loader;
    private boolean showSave;
    private ViewPager pager;

    /** srcView is the thumbnail the viewer opens from (the real library animates from it; here it is not needed). */
    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<Object> urls,
                                OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        super(context);
        this.startPosition = position;
        this.urls = urls;
        this.srcViewListener = listener;
        this.loader = loader;
    }

    /** = isShowSaveButton(boolean) */
    public ImageViewerPopupView U(boolean show) {
        showSave = show;
        return this;
    }

    @Override
    int backgroundColor() {
        return 0xFF000000;
    }

    @Override
    void buildContent() {
        Context context = getContext();
        pager = new ViewPager(context);
        TextView counter = new TextView(context);
        counter.setTextColor(0xFFFFFFFF);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A plain ImageView is used, so the pictures cannot be pinch-zoomed as in XPopup's
                // viewer.
                ImageView image = new ImageView(container.getContext());
                image.setOnClickListener(v -> t());
                container.addView(image, -1, -1);
                if (loader != null) loader.b(position, urls.get(position), image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + urls.size());
                if (srcViewListener != null) srcViewListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
            }
        });
        int start = Math.max(0, Math.min(startPosition, urls.size() - 1));
        pager.setCurrentItem(start, false);
        counter.setText((start + 1) + "/" + urls.size());
        addView(pager, -1, -1);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        counter.setPadding(pad, pad, pad, pad);
        addView(counter, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (showSave) {
            TextView save = new TextView(context);
            save.setText("Save");
            save.setTextColor(0xFFFFFFFF);
            save.setPadding(pad, pad, pad, pad);
            save.setOnClickListener(v -> save(urls.get(pager.getCurrentItem())));
            addView(save, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        }
    }

    /**
     * XPopup saves the picture into the device's shared album. Here it is copied into the app's
     * own external Pictures folder. The name always ends in .jpg, whatever the format of the
     * source file.
     */
    private void save(Object uri) {
        Context context = getContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            File source = loader == null ? null : loader.a(context, uri);
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (source != null && dir != null && (dir.isDirectory() || dir.mkdirs())) {
                try (InputStream in = new FileInputStream(source);
                     OutputStream out = new FileOutputStream(new File(dir, "img_" + System.currentTimeMillis() + ".jpg"))) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    saved = true;
                } catch (Exception ignored) {
                }
            }
            boolean ok = saved;
            main.post(() -> Toast.makeText(context, ok ? "Saved" : "Save failed", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
