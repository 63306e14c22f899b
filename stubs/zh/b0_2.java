// Stand-in name for OkHttp's Request: its parts in the fields the code reads (b url, c method, d headers, e body, f tags); real() builds the okhttp3.Request.
package zh;

import java.util.Map;

public class b0_2 {
    public final v_2 b;
    public final String c;
    public final u_2 d;
    public final f0_2 e;
    public final Map<Class<?>, Object> f;

    @SuppressWarnings("unchecked")
    public b0_2(v_2 url, String method, u_2 headers, f0_2 body, Map<Class<?>, ?> tags) {
        this.b = url;
        this.c = method;
        this.d = headers;
        this.e = body;
        this.f = (Map<Class<?>, Object>) tags;
    }

    public b0_2(okhttp3.Request r) {
        this(new v_2(r.url()), r.method(), new u_2(r.headers()), r.body() == null ? null : new f0_2(r.body()), r.getTags$okhttp());
    }

    public okhttp3.Request real() {
        return new okhttp3.Request(b.real, c, d.real, e == null ? null : e.real, f);
    }
}
