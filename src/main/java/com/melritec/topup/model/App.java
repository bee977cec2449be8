/*
 * Registers the app's two notification channels, under CHANNEL_ID and SMS_CHANNEL_ID, when the
 * application process starts, so code elsewhere can post to either ID. Both channels use high
 * importance and are created only on Android 8.0 (API 26) and later, where channels exist; on
 * older versions nothing happens.
 */
package com.melritec.topup.model;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public class App extends Application {
    public static final String CHANNEL_ID = "MyAutoService";
    public static final String SMS_CHANNEL_ID = "SMSService";

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity or service of the app is created, so both channels exist before
        // anything posts to them; creating a channel again with an existing ID does not add a
        // duplicate.
        createNotificationChannel();
        createNotificationChannelSMS();
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "MyAutoService",
                    NotificationManager.IMPORTANCE_HIGH
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    private void createNotificationChannelSMS() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    SMS_CHANNEL_ID,
                    "MyAutoService",
                    NotificationManager.IMPORTANCE_HIGH
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }


}
