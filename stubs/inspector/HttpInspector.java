// Stand-in for an HTTP inspector interceptor (Chucker-like; no such library is served here): a real okhttp3.Interceptor that passes the request on unchanged.
package inspector;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpInspector implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
