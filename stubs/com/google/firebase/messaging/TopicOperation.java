// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.TopicOperation (not served
// on Maven Central): one queued topic change, "S" (subscribe) or "U" (unsubscribe), kept as "op!topic".
package com.google.firebase.messaging;

public final class TopicOperation {
    public final String operation;
    public final String topic;
    public final String serializedString;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.serializedString = operation + "!" + topic;
    }
}
