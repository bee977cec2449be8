// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.TopicsSubscriber (not
// served on Maven Central): syncs the queued topic operations. With no push service here, a sync
// takes each queued operation as done and completes the tasks waiting for it.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class TopicsSubscriber {
    public final TopicsStore store = new TopicsStore();
    public final Map<String, ArrayDeque<TaskCompletionSource<Void>>> pendingOperations = new HashMap<>();

    public void startTopicsSyncIfNecessary() {
        while (true) {
            String operation;
            synchronized (store) {
                operation = store.topicOperationsQueue.poll();
            }
            if (operation == null) {
                return;
            }
            ArrayDeque<TaskCompletionSource<Void>> waiting;
            synchronized (pendingOperations) {
                waiting = pendingOperations.remove(operation);
            }
            if (waiting != null) {
                for (TaskCompletionSource<Void> source : waiting) {
                    source.setResult(null);
                }
            }
        }
    }
}
