/*
 * A process-wide holder for the application context; init must run before getContext or
 * getVersionName, which otherwise see null.
 */
package com.component.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Holds the application context, given by the Application at start.
 */
public class AppConstManager {
    private static final AppConstManager instance = new AppConstManager();
    private Context context;

    public static AppConstManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Keeping the application context means an activity passed in is not held after it is
        // destroyed.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
