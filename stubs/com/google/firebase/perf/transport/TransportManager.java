// Stand-in for Firebase Performance's com.google.firebase.perf.transport.TransportManager (Firebase is not served):
// syncLog logs the metric with the app state; nothing leaves the device.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

public final class TransportManager {
    public static final AndroidLogger logger = AndroidLogger.getInstance();
    private static final TransportManager instance = new TransportManager();

    public static TransportManager getInstance() {
        return instance;
    }

    public synchronized void syncLog(PerfMetric.Builder perfMetricBuilder, ApplicationProcessState appState) {
        PerfMetric metric = perfMetricBuilder.build();
        logger.debug("Logging " + metric + " (" + appState + ")");
    }
}
