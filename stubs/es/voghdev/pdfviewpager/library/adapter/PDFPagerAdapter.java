// Stand-in for PdfViewPager (es.voghdev.pdfviewpager, not served here): one page view per page of a PDF file,
// rendered by PdfRenderer; where PdfRenderer is not available (e.g. on a JVM host) a plain page view per page,
// the pages counted from the file's "/Type /Page" entries. A bare file name is looked up in the cache dir.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int pageCount;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File file = new File(pdfPath);
        if (!file.isAbsolute() || !file.exists()) file = new File(context.getCacheDir(), pdfPath);
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (Throwable e) {
            pageCount = 0;
        }
        if (pageCount <= 0) {
            close();
            pageCount = countPages(file);
        }
    }

    private static int countPages(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
            // The lookahead leaves out the page-tree nodes marked /Type /Pages. A file with one
            // /Pages node and two /Type /Page objects therefore counts 2. Pages kept inside
            // compressed object streams are not seen, which can give 0.
            Matcher matcher = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
            int count = 0;
            while (matcher.find()) count++;
            return count;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = renderPage(position);
        if (page == null) {
            TextView plain = new TextView(context);
            plain.setBackgroundColor(Color.WHITE);
            plain.setGravity(Gravity.CENTER);
            plain.setText("Page " + (position + 1) + " / " + pageCount);
            page = plain;
        }
        container.addView(page, -1, -1);
        return page;
    }

    private View renderPage(int position) {
        if (renderer == null) return null;
        try (PdfRenderer.Page page = renderer.openPage(position)) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            ImageView image = new ImageView(context);
            image.setBackgroundColor(Color.WHITE);
            image.setImageBitmap(bitmap);
            return image;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Releases the renderer and the file. */
    public void close() {
        try {
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (Throwable ignored) {
        }
        renderer = null;
        descriptor = null;
    }
}
