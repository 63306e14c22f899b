/*
 * Runnable that carries an owner and two arguments and, on run, makes one of two calls chosen by
 * kind. Kind 0 treats the owner as a MediaPeriodQueue and passes the result of arg1.e(), plus a
 * period id, to its analytics collector's updateQueueInfo. Every other kind treats the owner as a
 * TransportManager and logs arg1 as a network request metric with the process state in arg2.
 */
package app.player;

import java.util.Objects;

import androidx.media3.exoplayer.MediaPeriodQueue;
import androidx.media3.exoplayer.source.MediaSource;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.transport.TransportManager;

public final class RunnableTask implements java.lang.Runnable {
    public final Object arg1;
    public final Object arg2;
    public final int kind;
    public final Object owner;

    public RunnableTask(Object owner, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0:
                MediaPeriodQueue queue = (MediaPeriodQueue) owner;
                com.google.common.collect.r_2.a_2 mediaPeriodInfo = (com.google.common.collect.r_2.a_2) arg1;
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) arg2;

                queue.analyticsCollector.updateQueueInfo(mediaPeriodInfo.e(), mediaPeriodId);
                break;
            default:
                TransportManager sender = (TransportManager) owner;
                NetworkRequestMetric networkMetric = (NetworkRequestMetric) arg1;
                ApplicationProcessState appState = (ApplicationProcessState) arg2;

                Objects.requireNonNull(sender);
                PerfMetric.Builder builder = PerfMetric.newBuilder();

                // The builder is made writable before the metric is set on its instance, and the
                // builder is then sent with the process state through syncLog.
                builder.copyOnWrite();
                PerfMetric.setNetworkRequestMetric(builder.instance, networkMetric);
                sender.syncLog(builder, appState);
                break;
        }
    }
}
