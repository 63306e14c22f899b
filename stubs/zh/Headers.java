// Stand-in name for OkHttp's Headers (readable alias): wraps real okhttp3.Headers; Builder a = add, build.
package zh;

public class Headers {
    public final okhttp3.Headers real;

    public Headers(okhttp3.Headers real) {
        this.real = real;
    }

    public Builder newBuilder() {
        return new Builder(real.newBuilder());
    }

    public static final class Builder {
        public final okhttp3.Headers.Builder real;

        public Builder(okhttp3.Headers.Builder real) {
            this.real = real;
        }

        public Builder a(String name, String value) {
            real.add(name, value);
            return this;
        }

        public Headers build() {
            return new Headers(real.build());
        }
    }
}
