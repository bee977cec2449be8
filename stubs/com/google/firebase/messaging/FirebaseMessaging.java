// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging (not
// served on Maven Central; the push service can't be had here). The token and the subscribed topics
// are kept on this machine, in the app's SharedPreferences file "firebase_messaging"; getToken()
// and subscribeToTopic() answer through Tasks, whose listeners run on the main thread. deliver()
// stands in for the push channel: it hands a message to the app's messaging service, the one the
// manifest declares for com.google.firebase.MESSAGING_EVENT.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public class FirebaseMessaging {
    public static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static FirebaseMessaging instance;

    private final Context context;
    private final SharedPreferences store;

    private FirebaseMessaging(Context context) {
        this.context = context;
        this.store = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseMessaging getInstance() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.context != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    // The token is made once on this machine; a new one is handed to the service's onNewToken.
    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        String token = store.getString("token", null);
        if (token == null) {
            String fresh = UUID.randomUUID().toString();
            store.edit().putString("token", fresh).apply();
            handToService(service -> service.onNewToken(fresh));
            token = fresh;
        }
        // The task is complete before it is returned, whereas the library's getToken asks the FCM
        // backend and may complete later or fail.
        source.setResult(token);
        return source.getTask();
    }

    public Task<Void> subscribeToTopic(String topic) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        Set<String> topics = new HashSet<>(store.getStringSet("topics", new HashSet<>()));
        topics.add(topic);
        store.edit().putStringSet("topics", topics).apply();
        source.setResult(null);
        return source.getTask();
    }

    // Auto-init is on unless the manifest's meta-data firebase_messaging_auto_init_enabled is false.
    public boolean isAutoInitEnabled() {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null || meta.getBoolean("firebase_messaging_auto_init_enabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    public void deliver(RemoteMessage message) {
        handToService(service -> service.onMessageReceived(message));
    }

    private void handToService(Consumer<FirebaseMessagingService> job) {
        Intent event = new Intent(MESSAGING_EVENT).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(event, 0)) {
            FirebaseMessagingService service;
            try {
                service = (FirebaseMessagingService) Class.forName(info.serviceInfo.name)
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + info.serviceInfo.name, e);
            }
            service.attachTo(context);
            service.onCreate();
            // This runs on the caller's thread with a new service for each call, whereas the
            // library calls onMessageReceived on a background thread.
            job.accept(service);
            service.onDestroy();
        }
    }
}
