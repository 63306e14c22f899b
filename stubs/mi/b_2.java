// Stand-in name for OkHttp's HttpLoggingInterceptor: a real okhttp3.Interceptor handing each call to a real okhttp3.logging.HttpLoggingInterceptor at the level in the int field (0 NONE, 1 BASIC, 2 HEADERS, 3 BODY).
package mi;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class b_2 implements Interceptor {
    public int level;
    private final HttpLoggingInterceptor real;

    /** The logger argument and default mask of the Kotlin constructor: a null logger means the default one. */
    public b_2(Object logger, int mask) {
        real = logger instanceof HttpLoggingInterceptor.Logger
                ? new HttpLoggingInterceptor((HttpLoggingInterceptor.Logger) logger) : new HttpLoggingInterceptor();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        real.setLevel(HttpLoggingInterceptor.Level.values()[level]);
        return real.intercept(chain);
    }
}
