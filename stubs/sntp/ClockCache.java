// Stand-in name for Kronos's SntpResponseCacheImpl: hands on to it.
package sntp;

import com.lyft.kronos.Clock;
import com.lyft.kronos.SyncResponseCache;
import com.lyft.kronos.internal.ntp.SntpClient;
import com.lyft.kronos.internal.ntp.SntpResponseCache;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;

public final class ClockCache implements SntpResponseCache {
    private final SntpResponseCacheImpl real;

    public ClockCache(SyncResponseCache syncResponseCache, Clock deviceClock) {
        this.real = new SntpResponseCacheImpl(syncResponseCache, deviceClock);
    }

    @Override public SntpClient.Response get() { return real.get(); }
    @Override public void update(SntpClient.Response response) { real.update(response); }
    @Override public void clear() { real.clear(); }
}
