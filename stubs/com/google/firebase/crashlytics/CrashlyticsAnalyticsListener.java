// Stand-in for firebase-crashlytics' CrashlyticsAnalyticsListener (not served on Maven Central):
// the listener registered with the analytics connector, holding where it passes events on.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;

public final class CrashlyticsAnalyticsListener {
    public BreadcrumbAnalyticsEventReceiver receiver;
    public BlockingAnalyticsEventLogger eventLogger;
}
