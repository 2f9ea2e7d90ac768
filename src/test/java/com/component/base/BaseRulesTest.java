/*
 * Robolectric tests of the base layer. A recording BaseActivity subclass adds a tag to the shared
 * calls list from each template hook and from its presenter's constructor and attachView, so one
 * create() shows the exact hook order. A second test subscribes a long-running timer through the
 * presenter and checks that destroying the activity disposes it and reaches onDetach. A third test
 * checks the SystemSp defaults and their persistence, and that UserSharePreference.clear empties
 * the token and user id while the nickname stays.
 */
package com.component.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.component.base.base.BaseActivity;
import com.component.base.base.BasePresenter;
import com.component.base.sp.SystemSp;
import com.component.base.sp.UserInfo;
import com.component.base.sp.UserSharePreference;

import org.junit.Test;
import my.renberia.app.TestSupport;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/** The base part's rules: the screen template's order, presenter subscriptions, the stores. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {
    /**
     * Static, so every test and every Screen instance shares it; the order test clears it before
     * building its activity so earlier entries cannot leak into the comparison.
     */
    static final List<String> calls = new ArrayList<>();

    /**
     * Records its construction and attachment into calls and keeps a flag for detachment, so tests
     * can see where in the template the presenter is made and whether destroying the activity
     * reaches it.
     */
    static class Presenter extends BasePresenter {
        boolean detached;

        Presenter() {
            calls.add("createPresenter");
        }

        @Override
        public void attachView() {
            // The base attachView runs first, and the tag is added only after it returns.
            super.attachView();
            calls.add("attachPresenter");
        }

        @Override
        public void onDetach() {
            // Only sets the flag that the destroy test asserts after controller.destroy().
            detached = true;
        }
    }

    /**
     * Each hook override only adds its own name, so the resulting list equals the order in which
     * the base onCreate calls them; the class is public static so Robolectric can instantiate it.
     */
    public static class Screen extends BaseActivity {
        Presenter presenter;

        @Override
        public int getLayoutId() {
            // No layout resource is given because initContentView below sets a plain FrameLayout
            // itself.
            return 0;
        }

        @Override
        protected void initContentView() {
            calls.add("setContentView");
            setContentView(new FrameLayout(this));
        }

        @Override
        protected void initParams() {
            calls.add("initParams");
        }

        @Override
        protected void initArgs() {
            calls.add("initArgs");
        }

        @Override
        protected void initListeners() {
            calls.add("initListeners");
        }

        @Override
        protected BasePresenter createPresenter() {
            // Keeps the created presenter in a field so the destroy test can reach it as
            // screen.presenter.
            return presenter = new Presenter();
        }

        @Override
        protected void initToolbar() {
            calls.add("initToolbar");
        }

        @Override
        protected void initEvents() {
            calls.add("initEvents");
        }

        @Override
        protected void initRequests() {
            calls.add("initRequests");
        }

        @Override
        public void onLayoutReady() {
            calls.add("onLayoutReady");
        }

        @Override
        protected void initSavedState(Bundle savedInstanceState) {
            calls.add("initSavedState");
        }

        @Override
        protected void loadData() {
            calls.add("loadData");
        }
    }

    @Test
    public void onCreateRunsTheTemplateInOrder() {
        calls.clear();
        // create() drives only onCreate, so the list holds just the hooks called during creation.
        Robolectric.buildActivity(Screen.class).create();
        // Expected order: parameters, arguments, content view, listeners, presenter creation and
        // attachment, toolbar, events, requests, layout ready, saved state, with data loading
        // last.
        assertEquals(List.of("initParams", "initArgs", "setContentView", "initListeners", "createPresenter",
                "attachPresenter", "initToolbar", "initEvents", "initRequests", "onLayoutReady", "initSavedState",
                "loadData"), calls);
    }

    @Test
    public void destroyDisposesThePresentersSubscriptionsAndDetaches() {
        // setup() takes the activity through create, start and resume, so the presenter already
        // exists and is attached.
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        DisposableObserver<Long> observer = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long value) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        // A one-hour timer cannot finish during the test, so the observer can only become disposed
        // through the presenter's own subscription handling.
        screen.presenter.subscribe(observer, Observable.timer(1, TimeUnit.HOURS));
        assertFalse(observer.isDisposed());
        controller.destroy();
        assertTrue(observer.isDisposed());
        assertTrue(screen.presenter.detached);
    }

    @Test
    public void storesKeepValuesAndClearOnlyTheSession() throws Exception {
        // Called first so the defaults asserted next, first open true and language en, are read
        // from a fresh start and not from state left by another test.
        TestSupport.freshStart();
        SystemSp system = SystemSp.getInstance();
        assertTrue(system.getFirstOpen());
        assertEquals("en", system.getAppLanguage());
        system.setFirstOpen(false);
        assertFalse(SystemSp.getInstance().getFirstOpen());

        UserSharePreference user = UserSharePreference.getInstance();
        user.setToken("t");
        user.setUserId("u");
        user.setNickName("Ann");
        // The token written through UserSharePreference is read back through UserInfo, so both
        // must see the same stored value.
        assertEquals("t", UserInfo.getInstance().getToken());
        // After clear, the token and user id must read as null or empty while the nickname Ann is
        // still returned.
        user.clear();
        assertTrue(UserInfo.getInstance().getToken() == null || UserInfo.getInstance().getToken().isEmpty());
        assertNull(emptyToNull(user.getUserId()));
        assertEquals("Ann", user.getNickName());
    }

    /**
     * Maps an empty string to null so that one assertNull covers both ways an absent user id can
     * read back.
     */
    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
