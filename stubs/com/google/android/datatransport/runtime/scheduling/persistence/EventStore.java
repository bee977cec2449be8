// Stand-in for Firebase datatransport's
// com.google.android.datatransport.runtime.scheduling.persistence.EventStore (not served on Maven
// Central): only the lookup of the backends that still hold events to send.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    Iterable<TransportContext> loadActiveContexts();
}
