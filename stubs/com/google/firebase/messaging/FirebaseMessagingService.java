// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the push service's server
// can't be had here): deliver() does what the push host does when a message arrives for a running
// app: it finds the service that the manifest registers for MESSAGING_EVENT, creates it and hands
// it the message on a worker thread.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Hands the message to the app's registered messaging service; false when the app registers none. */
    public static boolean deliver(Context context, RemoteMessage message) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            try {
                FirebaseMessagingService service = (FirebaseMessagingService)
                        Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
                service.attachBaseContext(context.getApplicationContext());
                new Thread(() -> {
                    service.onCreate();
                    service.onMessageReceived(message);
                    service.onDestroy();
                }, "push-host").start();
                return true;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("messaging service " + info.serviceInfo.name, e);
            }
        }
        return false;
    }
}
