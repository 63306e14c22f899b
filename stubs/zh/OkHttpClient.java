// Stand-in name for OkHttp's OkHttpClient (readable alias): Builder keeps the settings in the fields the code writes (s/t/u = connect/read/write timeout in ms) and hands them to the real okhttp3.OkHttpClient.Builder.
package zh;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OkHttpClient extends okhttp3.OkHttpClient {
    public OkHttpClient(Builder builder) {
        super(builder.real());
    }

    /**
     * Holds only these settings, so call timeout, redirects, connection pool and the rest stay at
     * OkHttp's defaults, which its real Builder lets callers change.
     */
    public static final class Builder {
        public okhttp3.Cache cache;
        public final List<okhttp3.Interceptor> interceptors = new ArrayList<>();
        public final List<okhttp3.Interceptor> networkInterceptors = new ArrayList<>();
        public okhttp3.Authenticator authenticator = okhttp3.Authenticator.NONE;
        public okhttp3.EventListener.Factory eventListenerFactory;
        public int s = 10_000;
        public int t = 10_000;
        public int u = 10_000;

        public Builder addInterceptor(okhttp3.Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        okhttp3.OkHttpClient.Builder real() {
            okhttp3.OkHttpClient.Builder b = new okhttp3.OkHttpClient.Builder();
            if (cache != null) {
                b.cache(cache);
            }
            for (okhttp3.Interceptor i : interceptors) {
                b.addInterceptor(i);
            }
            for (okhttp3.Interceptor i : networkInterceptors) {
                b.addNetworkInterceptor(i);
            }
            b.authenticator(authenticator);
            if (eventListenerFactory != null) {
                b.eventListenerFactory(eventListenerFactory);
            }
            b.connectTimeout(s, TimeUnit.MILLISECONDS);
            b.readTimeout(t, TimeUnit.MILLISECONDS);
            b.writeTimeout(u, TimeUnit.MILLISECONDS);
            return b;
        }
    }
}
