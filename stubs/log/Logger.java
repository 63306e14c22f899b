// Stand-in name for OkHttp's HttpLoggingInterceptor.Logger holder: Listener is a real
// okhttp3.logging.HttpLoggingInterceptor.Logger (log(message)).
package log;

import okhttp3.logging.HttpLoggingInterceptor;

public final class Logger {
    private Logger() {
    }

    public interface Listener extends HttpLoggingInterceptor.Logger {
    }
}
