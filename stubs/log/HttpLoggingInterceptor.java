// Stand-in name for OkHttp's HttpLoggingInterceptor (readable alias of mi.b_2).
package log;

public class HttpLoggingInterceptor extends mi.b_2 {
    public HttpLoggingInterceptor(Object logger, int mask) {
        super(logger, mask);
    }
}
