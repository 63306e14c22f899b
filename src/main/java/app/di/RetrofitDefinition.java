/*
 * Koin single-definition lambda that assembles the rj.b0_2 client by hand from the application
 * context and three scope bindings: the OkHttpClient, the Gson converter factory and the coroutine
 * call adapter factory. It reads the base URL from a string resource and rejects it unless it ends
 * in a slash. It then orders the call adapter and converter factories around the platform
 * defaults. Finally it passes the client, the URL, read-only views of both factory lists and the
 * platform's callback executor to the constructor.
 */
package app.di;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

public final class RetrofitDefinition extends Lambda implements Function2 {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves the application as a Context, which requires Koin to have been started with an
        // Android application.
        Context applicationOrThrow = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
        // All three lookups run before the null checks below, so a missing binding fails inside
        // scope.get rather than at those checks.
        okhttp3.OkHttpClient okHttpClient = (okhttp3.OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null);
        retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = (retrofit2.converter.gson.GsonConverterFactory) scope.get(Reflection.getOrCreateKotlinClass(retrofit2.converter.gson.GsonConverterFactory.class), null, null);
        CoroutineCallAdapterFactory coroutineCallAdapterFactory = (CoroutineCallAdapterFactory) scope.get(Reflection.getOrCreateKotlinClass(CoroutineCallAdapterFactory.class), null, null);
        Intrinsics.checkNotNullParameter(applicationOrThrow, "context");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gsonConverterFactory, "gSonConverterFactory");
        Intrinsics.checkNotNullParameter(coroutineCallAdapterFactory, "coroutineCallAdapterFactory");
        rj.Platform platform = rj.Platform.PLATFORM;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        // The endpoint comes from a string resource, so builds with different resource values get
        // different base URLs.
        String string = applicationOrThrow.getString(ixvelio.app.remove.R.string.base_endpoint);
        Objects.requireNonNull(string, "baseUrl == null");
        okhttp3.HttpUrl.Builder urlBuilder = new okhttp3.HttpUrl.Builder();
        // Parsing against a null base means the string must be a complete absolute URL; a relative
        // or malformed value fails here.
        urlBuilder.parse$okhttp(null, string);
        okhttp3.HttpUrl baseUrl = urlBuilder.build();
        // The base URL has to end with an empty path segment, i.e. a trailing slash
        List<String> pathSegments = baseUrl.pathSegments();
        // For example, path /api/ gives segments [api, ""] and passes, and path /api gives [api]
        // and throws. A bare host has path /, which gives [""] and passes.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        converterFactories.add(gsonConverterFactory);
        callAdapterFactories.add(coroutineCallAdapterFactory);
        // This one executor feeds both the default call adapter factory and the constructor.
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        // The caller-supplied list is copied first, which keeps the coroutine adapter ahead of the
        // platform defaults so each service method is offered to it before them.
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        rj.g_2 defaultCallAdapterFactory = new rj.g_2(callbackExecutor);
        // When platform.hasJava8Types is set, rj.e_2.a is placed before the executor-based default. Otherwise
        // only the default is added.
        allCallAdapterFactories.addAll(platform.hasJava8Types ? Arrays.asList(new retrofit2.CallAdapter.Factory[]{rj.e_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        // Built-in converters first, then the added ones, then the platform's optional converter
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        // Added ahead of the Gson factory, so it gets the first chance at each type before Gson
        // does.
        allConverterFactories.add(new rj.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.hasJava8Types ? Collections.singletonList(rj.r_2.a) : Collections.emptyList());
        return new rj.b0_2(okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor,
                false);
    }
}
