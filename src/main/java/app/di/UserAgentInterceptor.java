/*
 * OkHttp interceptor that rebuilds each outgoing request with an added User-Agent header and
 * passes it down the chain. The header describes the app name, its package, the build and the
 * Android release. URL, method, body and tags are carried over unchanged.
 */
package app.di;

import android.content.Context;
import android.os.Build;

import com.karumi.dexter.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    /**
     * Used only to read the app name resource and the package name on each request.
     */
    public final Context context;

    public UserAgentInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Context $context = this.context;
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter(chain, "it");
        Request request = chain.request();
        Objects.requireNonNull(request);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        HttpUrl httpUrl = request.url();
        String str = request.method();
        RequestBody requestBody = request.body();
        Map map;
        // Tags are copied into a fresh mutable map so the rebuilt request does not share the
        // original request's map.
        if (request.getTags$okhttp().isEmpty()) {
            map = new LinkedHashMap<>();
        } else {
            map = MapsKt.toMutableMap(request.getTags$okhttp());
        }
        Headers.Builder builder = request.headers().newBuilder();
        String string = $context.getString(R.string.app_name);
        String release = Build.VERSION.RELEASE;
        // With app name N and Android release R, the header reads N/3.4.0
        // (package;build:154;Android R) okhttp/4.9.3, where package is the package name. Every
        // part except N, the package and R is a fixed string.
        Object[] objArr = {string, "3.4.0", $context.getPackageName(), "154", release, "4.9.3"};
        String format = String.format("%s/%s (%s;build:%s;Android %s) okhttp/%s", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // add appends, so any User-Agent already on the request stays alongside this one.
        builder.add("User-Agent", format);
        // A null URL throws IllegalStateException instead of proceeding, the same check
        // Request.Builder.build makes.
        if (httpUrl != null) {
            Headers headers = builder.build();
            // Freeze the copied tags, as an immutable request expects
            Map map2;
            if (map.isEmpty()) {
                map2 = MapsKt.emptyMap();
            } else {
                map2 = Collections.unmodifiableMap(new LinkedHashMap<>(map));
                Intrinsics.checkNotNullExpressionValue(map2, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            return chain.proceed(new Request(httpUrl, str, headers, requestBody, map2));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
