// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.WithinAppServiceConnection
// (not served on Maven Central): only its BindRequest, an intent handed to the app's messaging
// service whose task completes when the service has finished with it.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class WithinAppServiceConnection {
    public static final class BindRequest {
        public final Intent intent;
        private final TaskCompletionSource<Void> source = new TaskCompletionSource<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }

        public Task<Void> getTask() {
            return source.getTask();
        }

        // Finishing twice (done, then timed out) leaves the first outcome.
        public void finish() {
            if (!source.getTask().isComplete()) {
                source.setResult(null);
            }
        }
    }
}
