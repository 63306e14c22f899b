// Stand-in name for OkHttp's HttpUrl (readable alias): carries the real okhttp3.HttpUrl.
package zh;

public class HttpUrl {
    public final okhttp3.HttpUrl real;

    public HttpUrl(okhttp3.HttpUrl real) {
        this.real = real;
    }
}
