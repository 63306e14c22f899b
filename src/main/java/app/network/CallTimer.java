/*
 * Both times come from SystemClock.elapsedRealtime, which is monotonic, so changing the wall clock
 * doesn't affect the difference. -1 marks a time that has not been recorded.
 */
package app.network;

import android.os.SystemClock;

/**
 * Request tag that records when its call started and when the response body began, so the time to
 * the first body byte can be read after the call.
 */
public final class CallTimer {
    private long callStartAt = -1L;
    private long responseBodyStartAt = -1L;

    public void onCallStart() {
        callStartAt = SystemClock.elapsedRealtime();
    }

    public void onResponseBodyStart() {
        responseBodyStartAt = SystemClock.elapsedRealtime();
    }

    /** Milliseconds from call start to the first body byte, or -1 before both are known. */
    public long getTimeToBodyMs() {
        // For example, a start at 1000 and a body at 1250 give 250.
        return callStartAt < 0 || responseBodyStartAt < 0 ? -1L : responseBodyStartAt - callStartAt;
    }
}
