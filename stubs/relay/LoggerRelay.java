// Stand-in for firebase-crashlytics' BlockingAnalyticsEventLogger (not served on Maven Central):
// relays Crashlytics' analytics events to the connector's event logger.
package relay;

import eventlog.ConnectorEventLogger;

public final class LoggerRelay {
    public final ConnectorEventLogger logger;

    public LoggerRelay(ConnectorEventLogger logger) {
        this.logger = logger;
    }
}
