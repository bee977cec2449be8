// Stand-in for the datatransport runtime's SQLite event store
// (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore; served on
// Google's Maven only, not on Maven Central). Only what ErrorObserverListener's two store callbacks
// use: the store's lock and clock, the callback type run against a database or a cursor, and one
// metadata entry (key, value) of a stored event.
package com.google.android.datatransport.runtime.scheduling.persistence;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class SQLiteEventStore {
    public static final Lock lock = new ReentrantLock();
    public final Clock clock;

    public SQLiteEventStore(Clock clock) {
        this.clock = clock;
    }

    /** Wall-clock milliseconds, as the store stamps its uploads. */
    public interface Clock {
        long getTime();
    }

    /** Work run against the store's database or one of its cursors. */
    public interface Function<T, U> {
        U apply(T input);
    }

    /** One metadata pair; equal pairs count once in a set. */
    public static final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Entry && Objects.equals(key, ((Entry) other).key)
                    && Objects.equals(value, ((Entry) other).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
