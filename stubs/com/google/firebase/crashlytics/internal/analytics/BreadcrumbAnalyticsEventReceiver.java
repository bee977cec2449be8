// Stand-in for firebase-crashlytics' BreadcrumbAnalyticsEventReceiver (not served on Maven
// Central): passes analytics events on to the breadcrumb handlers registered with it.
package com.google.firebase.crashlytics.internal.analytics;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public final class BreadcrumbAnalyticsEventReceiver {
    public final int kind;
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public BreadcrumbAnalyticsEventReceiver(int kind) {
        this.kind = kind;
    }

    public void register(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
