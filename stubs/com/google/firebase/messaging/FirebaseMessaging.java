// Stand-in for Firebase Cloud Messaging (its server can't be had here): getToken() hands back a
// random token made once per install and kept in <filesDir>/fcm_token (in memory when no
// application is known); the result reaches the listeners on the main looper.
package com.google.firebase.messaging;

import android.app.Application;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String memoryToken;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        try {
            source.setResult(token());
        } catch (IOException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    private synchronized String token() throws IOException {
        File file = tokenFile();
        if (file == null) {
            if (memoryToken == null) {
                memoryToken = newToken();
            }
            return memoryToken;
        }
        if (file.exists()) {
            String t = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            if (!t.isEmpty()) {
                return t;
            }
        }
        String t = newToken();
        Files.write(file.toPath(), t.getBytes(StandardCharsets.UTF_8));
        return t;
    }

    /** An FCM-shaped token: an install id, ':', then a longer random part. */
    private static String newToken() {
        SecureRandom random = new SecureRandom();
        return part(random, 16) + ":APA91b" + part(random, 100);
    }

    private static String part(SecureRandom random, int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** <filesDir>/fcm_token of the running application, or null when there is none. */
    private static File tokenFile() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app == null ? null : new File(app.getFilesDir(), "fcm_token");
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
