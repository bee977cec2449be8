/*
 * Turns Firebase Cloud Messaging events into local effects. A message that carries a notification
 * payload is shown as a system notification, and tapping it opens MainActivity. A refreshed
 * registration token is stored in PreferenceStore and then passed to sendRegistrationToServer.
 * Messages without a notification payload produce nothing in onMessageReceived.
 */
package com.melritec.topup.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.banking.PreferenceStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melritec.topup.MainActivity
import com.melritec.topup.R

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {

            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP means that if MainActivity is already in the task, the activities above it
            // are closed and this intent goes to that instance instead of stacking a new copy on
            // top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Request code 0 and FLAG_ONE_SHOT mean the pending intent can be used once; every
            // notification shares this one request code. FLAG_IMMUTABLE is required from Android 12.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The body is set both as content text and as BigTextStyle text, so the collapsed view
            // shows one line and the expanded view shows the whole body; auto-cancel removes the
            // notification once it is tapped.
            val notificationBuilder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setContentTitle(remoteMessage.notification?.title)
                    .setContentText(remoteMessage.notification?.body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri).setStyle(NotificationCompat.BigTextStyle()
                        .bigText(remoteMessage.notification?.body)).setContentIntent(
                    pendingIntent
                )

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This runs on every message, but re-creating an existing channel with the same id
                // keeps the user's settings for it; the name given here is what the user sees in
                // system settings.
                val channel = NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed ID means each new message replaces the notification already shown rather
            // than adding a second one.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())

        }
    }

    /**
     * Firebase calls this when the registration token is issued or rotated, and the value is
     * written under the key "FCM_TOKEN" before being forwarded.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token received")

        PreferenceStore.save_string("FCM_TOKEN", token, this)
        sendRegistrationToServer(token)
    }

    // Only logs; the token is not sent anywhere.
    private fun sendRegistrationToServer(token: String?) {
        Log.d(TAG, "sendRegistrationTokenToServer")
    }

    companion object {

        private const val TAG = "MyFirebaseMsgService"
    }
}
