// Stand-in for firebase-crashlytics' AnalyticsDeferredProxy (not served on Maven Central): keeps
// the breadcrumb handlers registered before Google Analytics is available, then the receiver and
// the event logger that ErrorObserverListener sets once it is.
package com.google.firebase.crashlytics;

import java.util.ArrayList;

import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;

public final class AnalyticsDeferredProxy {
    public final ArrayList<BreadcrumbHandler> pendingHandlers = new ArrayList<>();
    public BreadcrumbAnalyticsEventReceiver receiver;
    public BlockingAnalyticsEventLogger eventLogger;
}
