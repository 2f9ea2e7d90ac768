package my.renberia.message;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.component.base.sp.UserSharePreference;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import my.renberia.app.TestSupport;
import my.renberia.middle.utils.msg.IMUtils;

/** The message tests' start: a new account logged in through the backend, and IM logged in as the app does after a login. */
final class MsgSupport {
    static final String SERVICE = "service_desk";

    private MsgSupport() {
    }

    /**
     * Like TestSupport.waitFor, but the main looper's clock moves on with the time waited, so that
     * delayed posts (autoRefresh, animations, the chat's scroll) run too.
     */
    static boolean await(long ms, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * The pages that other parts (other branches) serve, as plain stand-ins in ARouter's table: the
     * main screen's other tabs, and the screens this part opens, so a test sees their intents.
     */
    static void otherParts() throws Exception {
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        Field f = warehouse.getDeclaredField("routes");
        Field g = warehouse.getDeclaredField("groupsIndex");
        f.setAccessible(true);
        g.setAccessible(true);
        @SuppressWarnings("unchecked") Map<String, RouteMeta> routes = (Map<String, RouteMeta>) f.get(null);
        Map<?, ?> groups = (Map<?, ?>) g.get(null);
        Object[][] pages = {{"/equipment/fragment/main", Fragment.class}, {"/user/fragment/my", Fragment.class},
                {"/user/activity/login", Login.class}, {"/order/activity/order_detail", OrderDetail.class}};
        for (Object[] p : pages) {
            String path = (String) p[0], group = path.split("/")[1];
            // Only while that part's own route table is not in the build.
            if (!groups.containsKey(group)) {
                RouteType type = p[1] == Fragment.class ? RouteType.FRAGMENT : RouteType.ACTIVITY;
                routes.put(path, RouteMeta.build(type, (Class<?>) p[1], path, group, null, -1, 1));
            }
        }
    }

    /** Registers by SMS code, stores the session as the login screen does and logs IM in; returns the IM id. */
    static String logIn() throws Exception {
        BackendServer server = TestSupport.backend();
        otherParts();
        IMServer.reset();
        String tel = "1" + (10000000 + new Random().nextInt(89999999));
        post(server, "api/app/v1/sendsms", "{\"tel\":\"" + tel + "\"}");
        List<String> log = server.getLog();
        String line = log.stream().filter(l -> l.contains("code") && l.contains(tel)).reduce((a, b) -> b).orElseThrow();
        String code = line.replaceAll(".*code (\\d+) sent.*", "$1");
        JsonObject data = post(server, "api/app/v1/smscode/login", "{\"tel\":\"" + tel + "\",\"verify_code\":\"" + code + "\"}").getAsJsonObject("data");
        UserSharePreference store = UserSharePreference.getInstance();
        TestSupport.login(data.get("token").getAsString(), data.get("user_id").getAsString());
        store.setImId(data.get("user_im_id").getAsString());
        store.setImSig(data.get("user_im_sig").getAsString());
        store.setServiceImId(SERVICE);
        IMServer.setProfile(SERVICE, "Customer service", "");
        IMUtils.Companion.requireInstance().login();
        await(2000, () -> V2TIMManager.getInstance().getLoginUser() != null);
        return data.get("user_im_id").getAsString();
    }

    /** Stand-ins for the login and order detail screens of the other parts (names as theirs begin). */
    public static class Login extends Activity {
    }

    public static class OrderDetail extends Activity {
    }

    private static JsonObject post(BackendServer server, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
