// Stand-in name for Firebase datatransport's LogEventDropped (Firebase is not served): why events were dropped.
package events;

public final class DroppedEvent {
    private DroppedEvent() {}

    public enum Reason {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
