// Stand-in for Firebase datatransport's
// com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler (not served on
// Maven Central): schedules an upload for a backend.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext transportContext, int attemptNumber);
}
