// Stand-in for firebase-crashlytics' AnalyticsDeferredProxy (not served on Maven Central): keeps
// the breadcrumb handlers registered before Google Analytics is available, then the receiver and
// the event logger that ErrorObserverListener sets once it is.
package crashanalytics;

import java.util.ArrayList;

import events.EventReceiver;
import handlers.EventHandler;
import relay.LoggerRelay;

public final class CrashAnalyticsProxy {
    public final ArrayList<EventHandler> pendingHandlers = new ArrayList<>();
    public EventReceiver receiver;
    public LoggerRelay eventLogger;
}
