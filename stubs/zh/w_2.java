// Stand-in name for OkHttp's Interceptor: a real okhttp3.Interceptor whose intercept hands the chain to intercept(w_2.a_2) (Chain a_2: f = request, g = proceed, e = connectTimeoutMillis, b/d/a = withConnect/Read/WriteTimeout).
package zh;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public interface w_2 extends okhttp3.Interceptor {
    g0_2 intercept(a_2 chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return intercept(new a_2(chain)).real;
    }

    final class a_2 {
        public final okhttp3.Interceptor.Chain real;

        public a_2(okhttp3.Interceptor.Chain real) {
            this.real = real;
        }

        public b0_2 f() {
            return new b0_2(real.request());
        }

        public g0_2 g(b0_2 request) {
            try {
                return new g0_2(real.proceed(request.real()));
            } catch (IOException e) {
                throw Io.rethrow(e);
            }
        }

        public int e() {
            return real.connectTimeoutMillis();
        }

        public a_2 b(int timeout, TimeUnit unit) {
            return new a_2(real.withConnectTimeout(timeout, unit));
        }

        public a_2 d(int timeout, TimeUnit unit) {
            return new a_2(real.withReadTimeout(timeout, unit));
        }

        public a_2 a(int timeout, TimeUnit unit) {
            return new a_2(real.withWriteTimeout(timeout, unit));
        }
    }
}
