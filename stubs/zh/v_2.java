// Stand-in name for OkHttp's HttpUrl: wraps a real okhttp3.HttpUrl (k = url(), b = encodedPath(), g = pathSegments; Builder a_2: d = parse, a = build).
package zh;

import java.net.URL;
import java.util.List;

public class v_2 {
    public final okhttp3.HttpUrl real;
    public final List<String> g;

    public v_2(okhttp3.HttpUrl real) {
        this.real = real;
        this.g = real.pathSegments();
    }

    public URL k() {
        return real.url();
    }

    public String b() {
        return real.encodedPath();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static final class a_2 {
        private okhttp3.HttpUrl parsed;

        public a_2 d(v_2 base, String input) {
            parsed = base == null ? okhttp3.HttpUrl.get(input) : base.real.resolve(input);
            return this;
        }

        public v_2 a() {
            return new v_2(parsed);
        }
    }
}
