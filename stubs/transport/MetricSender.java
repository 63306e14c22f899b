// Stand-in name for Firebase Performance's TransportManager (Firebase is not served): send logs the metric with the app state and keeps it; nothing leaves the device.
package transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import diagnostics.DiagnosticLogger;
import metrics.AppState;
import metrics.Metric;

public final class MetricSender {
    public static final DiagnosticLogger LOGGER = DiagnosticLogger.getInstance();
    private static final MetricSender INSTANCE = new MetricSender();

    private final List<Metric> sent = new ArrayList<>();

    public static MetricSender getInstance() {
        return INSTANCE;
    }

    public synchronized void send(Metric.Builder builder, AppState appState) {
        Metric metric = builder.build();
        sent.add(metric);
        LOGGER.debug("Logging " + metric + " (" + appState + ")");
    }

    public synchronized List<Metric> getSentMetrics() {
        return Collections.unmodifiableList(new ArrayList<>(sent));
    }
}
