package app.network;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import zh.b0_2;
import zh.g0_2;
import zh.v_2;
import zh.w_2;

/**
 * Gives enhance requests longer timeouts; all other requests pass through unchanged.
 */
public final class TimeoutInterceptor implements w_2 {
    @Override
    public g0_2 intercept(w_2.a_2 chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        b0_2 request = chain.f();
        v_2 url = request.b;

        g0_2 response;
        // Upscale API, increase timeout
        if (StringsKt.contains(url.b(), "api/v2/enhance", false) ||
                StringsKt.contains(url.b(), "api/v2/pro/enhance", false)) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("LogService");
            logger.d("Update timeout for enhance image");
            // Each of the three timeout settings becomes twice chain.e() in milliseconds, e.g.
            // 10000 becomes 20000, and the same request is then sent.
            response = chain.b(chain.e() * 2, TimeUnit.MILLISECONDS)
                    .d(chain.e() * 2, TimeUnit.MILLISECONDS)
                    .a(chain.e() * 2, TimeUnit.MILLISECONDS)
                    .g(chain.f());
        } else {
            response = chain.g(chain.f());
        }
        return response;
    }
}
