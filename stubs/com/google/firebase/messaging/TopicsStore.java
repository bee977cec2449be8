// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.TopicsStore (not served on
// Maven Central): the queue of topic operations waiting to be synced, kept in memory.
package com.google.firebase.messaging;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TopicsStore {
    public final Queue<String> topicOperationsQueue = new ArrayDeque<>();
}
