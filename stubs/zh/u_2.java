// Stand-in name for OkHttp's Headers: wraps real okhttp3.Headers (l = newBuilder, f = get; Builder a_2: a = add, f = removeAll, d = build).
package zh;

public class u_2 {
    public final okhttp3.Headers real;

    public u_2(okhttp3.Headers real) {
        this.real = real;
    }

    public a_2 l() {
        return new a_2(real.newBuilder());
    }

    public String f(String name) {
        return real.get(name);
    }

    public static final class a_2 {
        public final okhttp3.Headers.Builder real;

        public a_2(okhttp3.Headers.Builder real) {
            this.real = real;
        }

        public a_2 a(String name, String value) {
            real.add(name, value);
            return this;
        }

        public a_2 f(String name) {
            real.removeAll(name);
            return this;
        }

        public u_2 d() {
            return new u_2(real.build());
        }
    }
}
