/*
 * Builds a Kronos NTP-backed clock. It takes the Application from the scope, keeps sync responses
 * in a dedicated SharedPreferences file, and wires an SNTP client, a response cache and a sync
 * service around the device clock. The returned KronosClockImpl combines that sync service with
 * the same device clock.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.lyft.kronos.internal.KronosClockImpl;
import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.lyft.kronos.KronosClock;
import kronos.KronosDefaults;
import params.ParametersHolder;
import registry.ModelRegistry;
import org.koin.core.scope.Scope;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;
import com.lyft.kronos.internal.ntp.SntpClient;
import com.lyft.kronos.internal.ntp.DnsResolverImpl;

import java.util.List;

public final class KronosClockDefinition extends Lambda implements Function2 {
    public static final KronosClockDefinition INSTANCE;

    static {
        KronosClockDefinition definition = new KronosClockDefinition();
        INSTANCE = definition;
    }

    public KronosClockDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object parameters) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");

        Context context = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
        Intrinsics.checkNotNullParameter(context, "context");
        // Hosts, timeout, cache validity, sync interval and minimum wait all come from
        // KronosDefaults and go to SntpServiceImpl in this order.
        List<String> ntpHosts = KronosDefaults.NTP_HOSTS;
        long requestTimeoutInMs = KronosDefaults.REQUEST_TIMEOUT;
        long syncCacheValidityInMs = KronosDefaults.SYNC_VALIDITY;
        long syncWaitTimeInMs = KronosDefaults.SYNC_INTERVAL;
        long minWaitTimeBetweenSyncInMs = KronosDefaults.MIN_WAIT_TIME;
        Intrinsics.checkNotNullParameter(ntpHosts, "ntpHosts");
        // One device clock instance is shared by the SNTP client, the response cache, the service
        // and the final clock, so all of them measure time against the same source.
        com.lyft.kronos.Clock localClockMonotonic = new com.lyft.kronos.internal.AndroidSystemClock();
        // The preferences file name is fixed, so sync results persist across launches and reach
        // SntpResponseCacheImpl through persistentStorage.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.lyft.kronos.shared_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        SharedPreferenceSyncResponseCache persistentStorage = new SharedPreferenceSyncResponseCache(sharedPreferences);

        // A local clock that is itself a KronosClock is rejected with the IllegalArgumentException
        // below instead of being wrapped.
        if (!(localClockMonotonic instanceof KronosClock)) {
            // SntpClient gets the device clock together with DnsResolverImpl and
            // DatagramFactoryImpl, and SntpResponseCacheImpl reads and writes through
            // persistentStorage. The fourth service argument is passed as null.
            SntpServiceImpl clockSyncEngine = new SntpServiceImpl(new SntpClient(localClockMonotonic, new DnsResolverImpl(), new DatagramFactoryImpl()), localClockMonotonic, new SntpResponseCacheImpl(persistentStorage, localClockMonotonic), null, ntpHosts, requestTimeoutInMs, syncCacheValidityInMs, syncWaitTimeInMs, minWaitTimeBetweenSyncInMs);
            return new KronosClockImpl(clockSyncEngine, localClockMonotonic);
        }
        throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
    }
}
