/*
 * Checks the app's Firebase Messaging handling under Robolectric. A delivered notification message
 * is posted as one system notification whose tap opens MainActivity. A fetched token is both
 * handed to its completion listener and saved by the app under FCM_TOKEN. Both tests read their
 * results from Robolectric shadows and preferences, without starting the app through Run.
 */
package com.melritec.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.banking.PreferenceStore;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    @Test
    public void pushedMessageIsPostedAsNotification() {
        Context app = ApplicationProvider.getApplicationContext();
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.title", "Offer");
        bundle.putString("gcm.notification.body", "Recharge today");
        // The gcm.notification.* keys make the RemoteMessage carry a notification title and body,
        // which the app's messaging service turns into a posted notification.
        FirebaseMessaging.getInstance().deliver(new RemoteMessage(bundle));

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Offer", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Recharge today", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // The saved intent behind the notification's content intent must target MainActivity, so
        // tapping the notification opens the app.
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void newTokenReachesListenerAndIsSavedByTheService() {
        Context app = ApplicationProvider.getApplicationContext();
        String[] seen = new String[1];
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> seen[0] = task.getResult());
        // Idling the main looper lets the token task complete and its listener run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(seen[0]);
        // The same value appearing in preferences shows that the app saved the exact token the
        // listener received.
        assertEquals(seen[0], PreferenceStore.Companion.get_a_saved_string("FCM_TOKEN", app));
    }
}
