/*
 * Holds one event's name and parameter bundle in final fields. The constructor takes params
 * untyped and casts them to Bundle unless the mask selects the default.
 */
package app.base;

import android.os.Bundle;

/**
 * An analytics event a toast carries for one of its outcomes: the event name and its parameters.
 * The toast only records it; nothing here sends it.
 */
public final class AnalyticsEvent {
    public final String name;
    public final Bundle params;

    /** (name, params, defaults mask): bit 2 of the mask leaves params at its default, null. */
    public AnalyticsEvent(String name, Object params, int mask) {
        this.name = name;
        // For example, mask 2 with a Bundle passed in still yields null params.
        this.params = (mask & 2) != 0 ? null : (Bundle) params;
    }

    @Override
    public String toString() {
        return "AnalyticsEvent(name=" + name + ", params=" + params + ')';
    }
}
