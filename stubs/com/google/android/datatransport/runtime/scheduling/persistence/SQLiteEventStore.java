// Stand-in for Firebase datatransport's com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
// (Firebase is not served): here it only counts dropped events per log source and reason, in memory.
package com.google.android.datatransport.runtime.scheduling.persistence;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import logs.Logger;

public final class SQLiteEventStore {
    public static final Logger LOGGER = new Logger("SQLiteEventStore");

    /** A step run on the store's data (a cursor in, a result out). */
    public interface Function<T, U> {
        U apply(T input);
    }

    private final Map<String, Map<LogEventDropped.Reason, Long>> dropped = new HashMap<>();

    public synchronized void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
        Map<LogEventDropped.Reason, Long> byReason = dropped.get(logSource);
        if (byReason == null) {
            byReason = new EnumMap<>(LogEventDropped.Reason.class);
            dropped.put(logSource, byReason);
        }
        Long old = byReason.get(reason);
        byReason.put(reason, (old == null ? 0 : old) + eventsDroppedCount);
        LOGGER.d("dropped " + eventsDroppedCount + " event(s) of " + logSource + ": " + reason);
    }
}
