/*
 * Gives enhance uploads longer timeouts: requests whose encoded path contains either enhance path
 * go out with doubled timeouts, and all others proceed unchanged.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public final class TimeoutInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        HttpUrl url = request.url();

        // Both paths are tested because api/v2/pro/enhance does not contain api/v2/enhance; each
        // test is a case-sensitive substring match, so any longer path containing them also
        // matches.
        Response response;
        // Upscale API, increase timeout
        if (StringsKt.contains(url.encodedPath(), "api/v2/enhance", false) ||
                StringsKt.contains(url.encodedPath(), "api/v2/pro/enhance", false)) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("LogService");
            logger.d("Update timeout for enhance image");
            // Each of the three timeout settings becomes twice chain.connectTimeoutMillis() in milliseconds, e.g.
            // 10000 becomes 20000, and the same request is then sent.
            response = chain.withConnectTimeout(chain.connectTimeoutMillis() * 2, TimeUnit.MILLISECONDS)
                    .withReadTimeout(chain.connectTimeoutMillis() * 2, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(chain.connectTimeoutMillis() * 2, TimeUnit.MILLISECONDS)
                    .proceed(chain.request());
        } else {
            // Other requests keep the timeouts already set on the chain.
            response = chain.proceed(chain.request());
        }
        return response;
    }
}
