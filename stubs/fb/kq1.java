// Stand-in name for a Google Play services ads internal request task: d = queue its answer arrives on,
// g = start time, c(code, time, error) = report an event. No Play services here, so no answer ever
// arrives and a() gives the empty fallback response.
package fb;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class kq1 {
    public final BlockingQueue<mr1> d = new LinkedBlockingQueue<>();
    public final long g = System.currentTimeMillis();
    public final gq1 reporter;

    public kq1(Context context, int kind, int code, String first, String second, gq1 reporter) {
        this.reporter = reporter;
    }

    public void c(int eventCode, long startTime, Exception error) {
    }

    public static mr1 a() {
        return new mr1(0);
    }
}
