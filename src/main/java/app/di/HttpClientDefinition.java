/*
 * Assembles the app's OkHttpClient. It resolves the disk cache, the logging, auth-header and
 * timeout interceptors, a plain Interceptor binding, the HTTP inspector and the authenticator from
 * the Koin scope and null-checks them. It then wires them into a builder along with timeouts from
 * PremiumConfig and an event listener. Application interceptors run on each call in the order of
 * the addInterceptor calls.
 */
package app.di;

import okhttp3.internal.Util;
import app.billing.PremiumConfig;
import app.network.AuthHeaderInterceptor;
import app.network.AuthorizationAuthenticator;
import app.network.TimeoutInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import inspector.HttpInspector;
import okhttp3.logging.HttpLoggingInterceptor;
import params.ParametersHolder;
import org.koin.core.scope.Scope;
import okhttp3.Cache;
import okhttp3.Interceptor;
import zh.OkHttpClient;

import java.util.concurrent.TimeUnit;

public final class HttpClientDefinition extends Lambda implements Function2 {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    public HttpClientDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Cache cache = (Cache) scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
        HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) scope.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null);
        AuthHeaderInterceptor authHeaderInterceptor = (AuthHeaderInterceptor) scope.get(Reflection.getOrCreateKotlinClass(AuthHeaderInterceptor.class), null, null);
        AuthorizationAuthenticator authorizationAuthenticator = (AuthorizationAuthenticator) scope.get(Reflection.getOrCreateKotlinClass(AuthorizationAuthenticator.class), null, null);
        // Looked up under the bare Interceptor type. That key is separate from the
        // AuthHeaderInterceptor and TimeoutInterceptor keys, so whatever is bound to Interceptor
        // itself runs first in the application chain.
        Interceptor interceptor = (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null);
        TimeoutInterceptor timeoutInterceptor = (TimeoutInterceptor) scope.get(Reflection.getOrCreateKotlinClass(TimeoutInterceptor.class), null, null);
        HttpInspector httpInspector = (HttpInspector) scope.get(Reflection.getOrCreateKotlinClass(HttpInspector.class), null, null);
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(authHeaderInterceptor, "authorizationInterceptor");
        Intrinsics.checkNotNullParameter(authorizationAuthenticator, "authenticator");
        Intrinsics.checkNotNullParameter(interceptor, "userAgentInterceptor");
        Intrinsics.checkNotNullParameter(timeoutInterceptor, "customTimeoutInterceptor");
        Intrinsics.checkNotNullParameter(httpInspector, "httpInspector");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // With a cache set, OkHttp can answer from disk, and network interceptors are skipped for
        // responses served fully from cache.
        builder.cache = cache;
        // As a network interceptor, logging sees the request as actually sent, after the
        // application interceptors and the cache, and it sees each redirect or retry separately.
        builder.networkInterceptors.add(loggingInterceptor);
        // Insertion order is run order: this one, then the auth header, the timeout and the
        // inspector, so each later interceptor sees headers added earlier.
        builder.addInterceptor(interceptor);
        builder.addInterceptor(authHeaderInterceptor);
        builder.addInterceptor(timeoutInterceptor);
        builder.addInterceptor(httpInspector);
        // OkHttp calls the authenticator when a response comes back 401, so it can supply a
        // retried request or give up.
        builder.authenticator = authorizationAuthenticator;
        // The same configured timeout (15 s by default) is used for all three builder timeouts
        PremiumConfig premiumConfig = PremiumConfig.INSTANCE;
        Long l = premiumConfig.getNetworkConfig().getRequestTimeoutInSecond();
        long longValue = l != null ? l.longValue() : 15;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // checkDuration converts the value to milliseconds and rejects negative values or values
        // too large for an int; a configured 30, for example, gives 30000 ms.
        builder.s = Util.checkDuration("timeout", longValue, timeUnit);
        Long l2 = premiumConfig.getNetworkConfig().getRequestTimeoutInSecond();
        builder.t = Util.checkDuration("timeout", l2 != null ? l2.longValue() : 15, timeUnit);
        Long l3 = premiumConfig.getNetworkConfig().getRequestTimeoutInSecond();
        builder.u = Util.checkDuration("timeout", l3 != null ? l3.longValue() : 15, timeUnit);
        DefaultEventListener defaultEventListener = new DefaultEventListener();
        // asFactory hands the same listener instance to every call, so that one listener sees
        // events from concurrent calls.
        builder.eventListenerFactory = Util.asFactory(defaultEventListener);
        return new OkHttpClient(builder);
    }
}
