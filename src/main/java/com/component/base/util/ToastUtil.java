package com.component.base.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows a short toast with the app context, from any thread.
 */
public class ToastUtil {
    public static void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(AppConstManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show());
    }
}
