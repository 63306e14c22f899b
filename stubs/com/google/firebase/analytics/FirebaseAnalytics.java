// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics (not served):
// events and user properties are kept in memory and written to the log; nothing leaves the device.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The decompiled callers log through this field: a.c(origin, name, params, ...). */
    public final Recorder a = new Recorder();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * The event name and params are not checked, where Firebase rejects invalid names and limits
     * the params.
     */
    public void logEvent(String name, Bundle params) {
        a.c(null, name, params, false, true, null);
    }

    public void setUserProperty(String name, String value) {
        // A null value is stored as null, where Firebase clears the property.
        a.userProperties.put(name, value);
        Log.d("FirebaseAnalytics", "user property " + name + "=" + value);
    }

    public static final class Recorder {
        public final List<String> events = Collections.synchronizedList(new ArrayList<>());
        public final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());

        public void c(String origin, String name, Bundle params, boolean logAsApp, boolean fromApp, Long timestamp) {
            events.add(name);
            Log.d("FirebaseAnalytics", "event " + name + (params != null ? " " + params : ""));
        }
    }
}
