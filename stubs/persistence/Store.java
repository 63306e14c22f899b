// Stand-in name for Firebase datatransport's SQLiteEventStore (Firebase is not served): here it only counts dropped events per log source and reason, in memory.
package persistence;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import events.DroppedEvent;
import logs.Logger;

public final class Store {
    public static final Logger LOGGER = new Logger("SQLiteEventStore");

    /** A step run on the store's data (a cursor in, a result out). */
    public interface Function<T, U> {
        U apply(T input);
    }

    private final Map<String, Map<DroppedEvent.Reason, Long>> dropped = new HashMap<>();

    public synchronized void recordDropped(long count, DroppedEvent.Reason reason, String logSource) {
        Map<DroppedEvent.Reason, Long> byReason = dropped.get(logSource);
        if (byReason == null) {
            byReason = new EnumMap<>(DroppedEvent.Reason.class);
            dropped.put(logSource, byReason);
        }
        Long old = byReason.get(reason);
        byReason.put(reason, (old == null ? 0 : old) + count);
        LOGGER.d("dropped " + count + " event(s) of " + logSource + ": " + reason);
    }

    public synchronized long droppedCount(String logSource, DroppedEvent.Reason reason) {
        Map<DroppedEvent.Reason, Long> byReason = dropped.get(logSource);
        Long count = byReason == null ? null : byReason.get(reason);
        return count == null ? 0 : count;
    }
}
