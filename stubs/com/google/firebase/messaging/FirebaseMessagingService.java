// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService
// (not served on Maven Central): the Service an app extends to receive messages and new tokens.
// FirebaseMessaging.deliver() and getToken() create the app's subclass and call it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    void attachTo(Context base) {
        attachBaseContext(base);
    }
}
