// Stand-in name for Kronos's SntpServiceImpl: hands on to it, arguments in its order.
package sntp;

import java.util.List;

import com.lyft.kronos.Clock;
import com.lyft.kronos.KronosTime;
import com.lyft.kronos.SyncListener;
import com.lyft.kronos.internal.ntp.SntpService;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;

public final class ClockSyncEngine implements SntpService {
    private final SntpServiceImpl real;

    public ClockSyncEngine(RealNtpSyncer sntpClient, Clock deviceClock, ClockCache responseCache, SyncListener syncListener, List<String> ntpHosts,
                           long requestTimeoutMs, long minWaitTimeBetweenSyncMs, long cacheExpirationMs, long maxNtpResponseTimeMs) {
        this.real = new SntpServiceImpl(sntpClient, deviceClock, responseCache, syncListener, ntpHosts, requestTimeoutMs, minWaitTimeBetweenSyncMs,
                cacheExpirationMs, maxNtpResponseTimeMs);
    }

    @Override public long currentTimeMs() { return real.currentTimeMs(); }
    @Override public void syncInBackground() { real.syncInBackground(); }
    @Override public boolean sync() { return real.sync(); }
    @Override public void shutdown() { real.shutdown(); }
    @Override public KronosTime currentTime() { return real.currentTime(); }
}
