/*
 * Calls CommonRepository directly, with no screen involved. setUp prepares the backend without
 * logging in. The success case blocks on loadShopInfo for a code of 0. The failure case subscribes
 * a ResponseDisposableObserver to refreshUserSig and listens on EventBus for the LoginEvent that
 * follows.
 */
package my.renberia.middle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.component.base.base.bean.BaseResponse;
import com.component.base.event.LoginEvent;
import com.component.base.net.ResponseDisposableObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import my.renberia.app.TestSupport;
import my.renberia.middle.model.bean.user.ShopInfoBean;
import my.renberia.middle.model.bean.user.UserSigBean;
import my.renberia.middle.model.repository.CommonRepository;

/** The app's network layer against the backend stand-in: a success into its bean, a failure to onFailed. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private CommonRepository repository;
    /**
     * Set by onEvent while the test is registered with EventBus, and read after the call returns.
     */
    private LoginEvent loginEvent;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        TestSupport.backend();
        repository = new CommonRepository(RuntimeEnvironment.getApplication());
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        loginEvent = event;
    }

    @Test
    public void successIsReadIntoItsBean() {
        BaseResponse<ShopInfoBean> response = repository.loadShopInfo().blockingFirst();
        assertEquals(0, response.getCode());
        assertTrue(response.getData().getLink().startsWith("http"));
    }

    /**
     * Without a login the call fails with 401. A one-element array carries the code out of the
     * anonymous observer, and -1 records an unexpected success. Because the asserts come straight
     * after subscribeWith, the test expects both onFailed and the LoginEvent to arrive before it
     * returns.
     */
    @Test
    public void invalidSessionGoesToOnFailedAndLogsOut() {
        int[] failed = new int[1];
        EventBus.getDefault().register(this);
        try {
            repository.refreshUserSig().subscribeWith(new ResponseDisposableObserver<UserSigBean>() {
                @Override
                public void onSuccess(UserSigBean responseObject, String mess) {
                    failed[0] = -1;
                }

                @Override
                public void onFailed(int code, String errMsg) {
                    failed[0] = code;
                    assertFalse(errMsg.isEmpty());
                }
            });
        } finally {
            // Unregistering in finally keeps this instance from receiving events in later tests,
            // even when the call throws.
            EventBus.getDefault().unregister(this);
        }
        assertEquals(401, failed[0]);
        assertEquals(0, loginEvent.type);
    }
}
