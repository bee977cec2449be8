/*
 * Robolectric starts the app's application class before the test, which then asks the platform's
 * notification manager for a channel under each of the two ids the class declares and fails if
 * either was not created.
 */
package com.melritec.topup;

import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import com.melritec.topup.model.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void applicationStartCreatesBothNotificationChannels() {
        App app = ApplicationProvider.getApplicationContext();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(App.CHANNEL_ID));
        assertNotNull(manager.getNotificationChannel(App.SMS_CHANNEL_ID));
    }
}
