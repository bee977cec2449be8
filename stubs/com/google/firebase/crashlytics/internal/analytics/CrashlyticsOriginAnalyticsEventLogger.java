// Stand-in for firebase-crashlytics' CrashlyticsOriginAnalyticsEventLogger (not served on Maven
// Central): logs Crashlytics' analytics events through the analytics connector.
package com.google.firebase.crashlytics.internal.analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class CrashlyticsOriginAnalyticsEventLogger {
    public final AnalyticsConnector connector;

    public CrashlyticsOriginAnalyticsEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
