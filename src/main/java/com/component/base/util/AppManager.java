package com.component.base.util;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * The stack of open activities.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    /**
     * Finishes the activity and takes it off the stack.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.lastElement();
    }

    public int getActivityCount() {
        return activities.size();
    }

    /**
     * The current activity, or the application context when none is open.
     */
    public Context getContext() {
        Activity activity = currentActivity();
        return activity != null ? activity : AppConstManager.getInstance().getContext();
    }

    /**
     * Leaves the app: finishes every open activity.
     */
    public static void exitApp() {
        while (instance.getActivityCount() > 0) {
            instance.finishActivity(instance.currentActivity());
        }
    }
}
