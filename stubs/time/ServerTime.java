// Stand-in name for Kronos's KronosClock as the token code sees it: now() = getCurrentNtpTimeMs() (null until synced), sync() is KronosClock.sync().
package time;

public interface ServerTime extends com.lyft.kronos.KronosClock {
    default Long now() {
        return getCurrentNtpTimeMs();
    }
}
