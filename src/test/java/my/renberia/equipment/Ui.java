package my.renberia.equipment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import my.renberia.app.TestSupport;

/** Screen helpers: start what the app started, find and tap views, pick in the option picker. */
public final class Ui {
    private Ui() {
    }

    /** The next activity the app starts (by route), shown. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = TestSupport.nextStarted(3000);
        if (!TestSupport.started(intent, type)) throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(300, () -> false);
        return activity;
    }

    /** As TestSupport.waitFor, with the main looper's clock moving on too (delayed posts, animations). */
    static boolean waitFor(long ms, java.util.function.BooleanSupplier condition) {
        return TestSupport.waitFor(ms, () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    static RecyclerView list(Activity a, int id, int atLeast) {
        RecyclerView rv = a.findViewById(id);
        if (!waitFor(5000, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= atLeast)) {
            throw new AssertionError("the list has " + rv.getAdapter().getItemCount() + " rows");
        }
        layout(a);
        return rv;
    }

    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Lays the screen out and checks that the view has a size and lies inside the window. */
    static void onScreen(Activity a, int id) {
        layout(a);
        View v = a.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getWidth() == 0 || v.getHeight() == 0 || at[1] < 0 || at[1] + v.getHeight() > 1920) {
            throw new AssertionError(v.getWidth() + "x" + v.getHeight() + " at y " + at[1]);
        }
    }

    /** A tap; the screens ignore a second tap that follows within a short time, so taps are spaced. */
    static void tap(View v) {
        v.performClick();
        waitFor(850, () -> false);
    }

    /** Taps the nearest clickable view that holds this text. */
    public static void tapText(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first view under root showing this text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** In the open option picker: taps each row's text, then the submit button. */
    static void pick(Activity a, String... rows) {
        View root = a.getWindow().getDecorView();
        TestSupport.waitFor(3000, () -> root.findViewWithTag("submit") != null);
        for (String row : rows) tapText(root, row);
        tap(root.findViewWithTag("submit"));
    }

    /** Picks a picture for the screen's pending picker request, as the gallery would hand it back. */
    public static void pickPicture(Activity a) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "device-" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", list));
        TestSupport.waitFor(200, () -> false);
    }

    /**
     * Runs a jump to a screen of another part. When that part's route is not known here (its part
     * is not in this build), a stand-in route to a plain activity is in place during the jump, so
     * that the jump can be seen as a started intent; it is taken out afterwards.
     */
    @SuppressWarnings("unchecked")
    static Intent jump(String path, Runnable tap) throws Exception {
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) field.get(null);
        boolean added = routes.putIfAbsent(path, RouteMeta.build(RouteType.ACTIVITY, androidx.fragment.app.FragmentActivity.class,
                path, path.split("/")[1], null, -1, Integer.MIN_VALUE)) == null;
        try {
            tap.run();
            return TestSupport.nextStarted(3000);
        } finally {
            if (added) routes.remove(path);
        }
    }
}
