// Stand-in for firebase-crashlytics' BlockingAnalyticsEventLogger (not served on Maven Central):
// relays Crashlytics' analytics events to the connector's event logger.
package com.google.firebase.crashlytics.internal.analytics;

import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;

public final class BlockingAnalyticsEventLogger {
    public final CrashlyticsOriginAnalyticsEventLogger logger;

    public BlockingAnalyticsEventLogger(CrashlyticsOriginAnalyticsEventLogger logger) {
        this.logger = logger;
    }
}
