// Stand-in for Firebase datatransport's com.google.android.datatransport.runtime.TransportContext
// (not served on Maven Central): names the backend that a batch of events goes to.
package com.google.android.datatransport.runtime;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
