// Stand-in name for Kronos's DefaultParam, in the order the clock definition hands them to the sync engine (request timeout, min wait between syncs, cache expiry, max NTP response time); the NTP host is this machine (the backend stand-in answers SNTP), so nothing calls an outside address, and the request timeout is 2 s for it.
package kronos;

import java.util.Collections;
import java.util.List;

import com.lyft.kronos.DefaultParam;

public final class KronosDefaults {
    public static final KronosDefaults INSTANCE = new KronosDefaults();
    public static final List<String> NTP_HOSTS = Collections.singletonList("localhost");
    public static final long REQUEST_TIMEOUT = 2_000L;
    public static final long SYNC_VALIDITY = DefaultParam.INSTANCE.getMIN_WAIT_TIME_BETWEEN_SYNC_MS();
    public static final long SYNC_INTERVAL = DefaultParam.INSTANCE.getCACHE_EXPIRATION_MS();
    public static final long MIN_WAIT_TIME = DefaultParam.INSTANCE.getMAX_NTP_RESPONSE_TIME_MS();

    private KronosDefaults() {
    }
}
