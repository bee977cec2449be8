// Stand-in for Firebase datatransport's
// com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (not served on
// Maven Central): only its CriticalSection, a piece of work run under the event store's lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
