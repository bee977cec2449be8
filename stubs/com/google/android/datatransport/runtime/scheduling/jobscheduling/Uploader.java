// Stand-in for Firebase datatransport's
// com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (not served on Maven
// Central): only the metrics store whose counts it resets after an upload.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public final class Uploader {
    public final ClientHealthMetricsStore clientHealthMetricsStore;

    public Uploader(ClientHealthMetricsStore clientHealthMetricsStore) {
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
