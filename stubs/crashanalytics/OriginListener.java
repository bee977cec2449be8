// Stand-in for firebase-crashlytics' CrashlyticsAnalyticsListener (not served on Maven Central):
// the listener registered with the analytics connector, holding where it passes events on.
package crashanalytics;

import events.EventReceiver;
import relay.LoggerRelay;

public final class OriginListener {
    public EventReceiver receiver;
    public LoggerRelay eventLogger;
}
