// Stand-in for Firebase datatransport's
// com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer (not served on
// Maven Central): at start, schedules an upload for each backend that still holds events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class WorkInitializer {
    public final EventStore store;
    public final WorkScheduler scheduler;

    public WorkInitializer(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
