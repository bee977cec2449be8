// Stand-in for firebase-crashlytics' CrashlyticsOriginAnalyticsEventLogger (not served on Maven
// Central): logs Crashlytics' analytics events through the analytics connector.
package eventlog;

import analytics.AnalyticsConnector;

public final class ConnectorEventLogger {
    public final AnalyticsConnector connector;

    public ConnectorEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
