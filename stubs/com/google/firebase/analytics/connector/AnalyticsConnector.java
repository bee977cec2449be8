// Stand-in for measurement-connector's com.google.firebase.analytics.connector.AnalyticsConnector
// (not served on Maven Central): Google Analytics' hook for listening to events of one origin.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
    /** Registers listener for events of origin; null when that origin already has a listener. */
    Registration registerListener(String origin, Object listener);

    /** The handle of one registered listener. */
    interface Registration {
    }
}
