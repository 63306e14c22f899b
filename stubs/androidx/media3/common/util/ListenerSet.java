// Stand-in for media3's ListenerSet (androidx.media3 is not served): the listeners of one kind, each told of an Event in turn.
package androidx.media3.common.util;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    /** One notification, run once per listener. */
    public interface Event {
        void invoke(Object listener);
    }

    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();

    public void add(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    /**
     * Calls listeners at once on this thread; media3 queues events for its looper.
     */
    public void sendEvent(Event event) {
        for (T listener : listeners) event.invoke(listener);
    }
}
