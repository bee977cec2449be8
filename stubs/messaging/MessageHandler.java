// Stand-in for firebase-messaging's TopicsSubscriber (not served on Maven Central), which syncs
// topic subscriptions that are still pending. The FirebaseMessaging stand-in applies each
// subscription at once, so start() finds nothing pending and only records that it ran.
package messaging;

public final class MessageHandler {
    public boolean started;

    public void start() {
        started = true;
    }
}
