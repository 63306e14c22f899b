// Stand-in name for Kronos's KronosClockImpl: hands on to com.lyft.kronos.internal.KronosClockImpl.
package clock;

import com.lyft.kronos.Clock;
import com.lyft.kronos.KronosTime;

public final class KronosClockImpl implements ag.KronosClock {
    private final com.lyft.kronos.internal.KronosClockImpl real;

    public KronosClockImpl(sntp.ClockSyncEngine ntpService, Clock fallbackClock) {
        this.real = new com.lyft.kronos.internal.KronosClockImpl(ntpService, fallbackClock);
    }

    @Override public long getCurrentTimeMs() { return real.getCurrentTimeMs(); }
    @Override public long getElapsedTimeMs() { return real.getElapsedTimeMs(); }
    @Override public Long getCurrentNtpTimeMs() { return real.getCurrentNtpTimeMs(); }
    @Override public KronosTime getCurrentTime() { return real.getCurrentTime(); }
    @Override public boolean sync() { return real.sync(); }
    @Override public void syncInBackground() { real.syncInBackground(); }
    @Override public void shutdown() { real.shutdown(); }
}
