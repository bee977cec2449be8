// Stand-in for firebase-crashlytics' BreadcrumbAnalyticsEventReceiver (not served on Maven
// Central): passes analytics events on to the breadcrumb handlers registered with it.
package events;

import java.util.ArrayList;
import java.util.List;

import handlers.EventHandler;

public final class EventReceiver {
    public final int kind;
    public final List<EventHandler> handlers = new ArrayList<>();

    public EventReceiver(int kind) {
        this.kind = kind;
    }

    public void register(EventHandler handler) {
        handlers.add(handler);
    }
}
