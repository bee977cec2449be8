// Stand-in for firebase-crashlytics' BreadcrumbHandler (not served on Maven Central): a receiver of
// breadcrumbs, registered with an EventReceiver.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
