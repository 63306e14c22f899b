// Stand-in name for OkHttp's Interceptor (readable alias): a real okhttp3.Interceptor whose intercept hands the chain to intercept(Chain) (request, proceed).
package zh;

import java.io.IOException;

public interface Interceptor extends okhttp3.Interceptor {
    Response intercept(Chain chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return intercept(new Chain(chain)).real;
    }

    final class Chain {
        public final okhttp3.Interceptor.Chain real;

        public Chain(okhttp3.Interceptor.Chain real) {
            this.real = real;
        }

        public Request request() {
            return new Request(real.request());
        }

        public Response proceed(Request request) {
            try {
                return new Response(real.proceed(request.real()));
            } catch (IOException e) {
                throw Io.rethrow(e);
            }
        }
    }
}
