// Stand-in for firebase-crashlytics' BreadcrumbHandler (not served on Maven Central): a receiver of
// breadcrumbs, registered with an EventReceiver.
package handlers;

public interface EventHandler {
}
