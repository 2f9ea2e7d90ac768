package my.renberia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.component.base.constants.NetConstants;
import com.component.base.sp.SystemSp;
import com.component.base.sp.UserInfo;
import com.component.base.sp.UserSharePreference;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import my.renberia.middle.utils.msg.IMUtils;

/**
 * Helpers for the tests: the app's process-wide singletons outlive one Robolectric test, so each
 * test points them at its own Application; waiting runs the main looper while background threads
 * (ARouter, Retrofit, timers) work.
 */
public final class TestSupport {
    private static BackendServer server;

    private TestSupport() {
    }

    /** The backend stand-in, started once, and the app pointed at it. */
    public static BackendServer backend() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        NetConstants.setBaseUrl(server.getBaseUrl());
        return server;
    }

    /**
     * Gives this test a fresh process state: ARouter starts activities from this test's
     * Application, the stores are opened anew on this test's files, and the screens of earlier
     * tests no longer hear events.
     */
    public static void freshStart() throws Exception {
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        setStatic(UserSharePreference.class, "sInstance", null);
        setStatic(UserInfo.class, "sInstance", null);
        setStatic(SystemSp.class, "configSp", null);
        UserSharePreference.initializeInstance(RuntimeEnvironment.getApplication());
        SystemSp.initializeInstance(RuntimeEnvironment.getApplication());
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Registers the phone on the backend stand-in with the SMS code from its log, stores the
     * session and logs IM in, as the app does after a login; returns the login answer.
     */
    public static JsonObject register(String phone) throws Exception {
        BackendServer backend = backend();
        call("POST", "api/app/v1/sendsms", "{\"tel\":\"" + phone + "\"}");
        String code = null;
        for (String line : new java.util.ArrayList<>(backend.getLog())) {
            if (line.matches("SMS code \\d+ sent to .* " + phone)) {
                code = line.replaceAll("SMS code (\\d+) sent.*", "$1");
            }
        }
        JsonObject session = call("POST", "api/app/v1/smscode/login",
                "{\"tel\":\"" + phone + "\",\"verify_code\":\"" + code + "\"}").getAsJsonObject("data");
        login(session.get("token").getAsString(), session.get("user_id").getAsString());
        UserSharePreference.getInstance().setImId(session.get("user_im_id").getAsString());
        UserSharePreference.getInstance().setImSig(session.get("user_im_sig").getAsString());
        IMServer.reset();
        IMUtils.Companion.requireInstance().login();
        waitFor(3000, () -> V2TIMManager.getInstance().getLoginUser() != null);
        return session;
    }

    /** A call to the backend stand-in with the stored session's headers; its JSON answer, or {} for a page. */
    public static JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend().getBaseUrl() + path).openConnection();
        http.setRequestMethod(method);
        if (UserInfo.getInstance().getToken() != null) {
            http.setRequestProperty("token", UserInfo.getInstance().getToken());
            http.setRequestProperty("userid", UserInfo.getInstance().getUserId());
        }
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        String text = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }

    public static void login(String token, String userId) {
        UserSharePreference.getInstance().setToken(token);
        UserSharePreference.getInstance().setUserId(userId);
    }

    /**
     * Runs the main looper, its clock moving on with the time waited so that delayed posts run
     * too, until the condition holds, at most ms milliseconds.
     */
    public static boolean waitFor(long ms, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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

    /** Waits for the next activity the app starts, and returns its intent. */
    public static Intent nextStarted(long ms) {
        Intent[] found = new Intent[1];
        waitFor(ms, () -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    public static boolean started(Intent intent, Class<? extends Activity> activity) {
        return intent != null && intent.getComponent() != null && activity.getName().equals(intent.getComponent().getClassName());
    }
}
