package my.renberia.equipment;

import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

import my.renberia.app.TestSupport;

/**
 * A real session for the equipment tests: a new account registered with the SMS code the backend
 * stand-in logs, logged in to the app's store. The account starts with an address, a device and
 * two tickets.
 */
final class Session {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 100000));

    private Session() {
    }

    /**
     * Logs a new account in; returns the backend's login answer (user_id, token). The picture
     * picker's double-tap guard keeps the clock time of its last opening in a static field, and
     * the test clock starts anew with each test: the guard is reset so that a first tap opens it.
     */
    static JsonObject start() throws Exception {
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        return TestSupport.register("1" + String.format("%08d", PHONES.incrementAndGet()));
    }


}
