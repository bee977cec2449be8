// Stand-in for Firebase datatransport's
// com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore (not
// served on Maven Central): the counts of dropped events that go with each upload.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    void resetClientMetrics();

    Object loadClientMetrics();
}
