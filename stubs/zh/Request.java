// Stand-in name for OkHttp's Request (readable alias): its parts as fields url/method/headers/body/tags; real() builds the okhttp3.Request.
package zh;

import java.util.Map;

public class Request {
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    public final Map<Class<?>, Object> tags;

    @SuppressWarnings("unchecked")
    public Request(HttpUrl url, String method, Headers headers, RequestBody body, Map<Class<?>, ?> tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = (Map<Class<?>, Object>) tags;
    }

    public Request(okhttp3.Request r) {
        this(new HttpUrl(r.url()), r.method(), new Headers(r.headers()), r.body() == null ? null : new RequestBody(r.body()), r.getTags$okhttp());
    }

    public okhttp3.Request real() {
        return new okhttp3.Request(url.real, method, headers.real, body == null ? null : body.real, tags);
    }
}
