package my.renberia.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import my.renberia.app.TestSupport;
import my.renberia.order.model.bean.my.OrderBean;
import my.renberia.order.model.repository.OrderRepository;

/** Helpers for the order tests: a real session made through the backend stand-in, its tickets, and screen texts. */
final class Orders {
    private Orders() {
    }

    /** The signed-up user's IM id and signature. */
    static String imId, imSig;

    /** Signs up a new phone number by SMS code (the stand-in seeds its tickets) and logs the app in. */
    static void signUp() throws Exception {
        JsonObject data = TestSupport.register("1" + (10000000 + new Random().nextInt(89999999)));
        imId = data.get("user_im_id").getAsString();
        imSig = data.get("user_im_sig").getAsString();
    }

    /** The signed-in user's tickets, newest first, as the app's repository reads them. */
    static List<OrderBean> tickets() {
        return new OrderRepository(null).getMyOrderList("", "1", "20").blockingFirst().getData().getData();
    }

    /** The id of the user's ticket in the named state. */
    static String ticketIn(String state) {
        for (OrderBean t : tickets()) if (t.getTicket_state().getDisplay_name().equals(state)) return t.getId();
        throw new AssertionError("no ticket in state " + state);
    }

    /** Pays the ticket on its payment page, as the user does in the web screen. */
    static void payOnPage(String ticketId) throws Exception {
        assertEquals(0, TestSupport.call("POST", "api/app/v3/ticket/" + ticketId + "/pay", "").get("code").getAsInt());
        TestSupport.call("POST", "api/app/v3/ticket/" + ticketId + "/pay/web", "");
    }


    /** The visible texts under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
