package my.renberia.message;

import com.component.base.sp.UserSharePreference;
import com.tencent.imsdk.v2.IMServer;

import java.util.Random;

import my.renberia.app.TestSupport;

/** The message tests' start: a new account logged in through the backend, IM logged in as the app does after a login. */
final class MsgSupport {
    static final String SERVICE = "service_desk";

    private MsgSupport() {
    }

    /** Registers by SMS code, stores the session, logs IM in and names the service peer; returns the IM id. */
    static String logIn() throws Exception {
        String imId = TestSupport.register("1" + (10000000 + new Random().nextInt(89999999))).get("user_im_id").getAsString();
        UserSharePreference.getInstance().setServiceImId(SERVICE);
        IMServer.setProfile(SERVICE, "Customer service", "");
        return imId;
    }
}
