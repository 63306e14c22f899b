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

public final class RetrofitDefinition extends Lambda implements Function2 {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        pj.a_2 scope = (pj.a_2) obj;
        mj.a_2 parametersHolder = (mj.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Registered as a single, so the client, converter and adapter factories resolved below
        // are fetched once and kept by the built instance.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Context applicationOrThrow = i7.g_2.e(scope);
        zh.z okHttpClient = (zh.z) scope.a(Reflection.getOrCreateKotlinClass(zh.z.class), null, null);
        sj.a_2 gsonConverterFactory = (sj.a_2) scope.a(Reflection.getOrCreateKotlinClass(sj.a_2.class), null, null);
        zf.c_2 coroutineCallAdapterFactory = (zf.c_2) scope.a(Reflection.getOrCreateKotlinClass(zf.c_2.class), null, null);
        Intrinsics.checkNotNullParameter(applicationOrThrow, "context");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gsonConverterFactory, "gSonConverterFactory");
        Intrinsics.checkNotNullParameter(coroutineCallAdapterFactory, "coroutineCallAdapterFactory");
        rj.v_2 platform = rj.v_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String string = applicationOrThrow.getString(ixvelio.app.remove.R.string.base_endpoint);
        Objects.requireNonNull(string, "baseUrl == null");
        zh.v_2.a_2 urlBuilder = new zh.v_2.a_2();
        urlBuilder.d(null, string);
        zh.v_2 baseUrl = urlBuilder.a();
        // The base URL has to end with an empty path segment, i.e. a trailing slash
        List<String> pathSegments = baseUrl.g;
        // Example: a resource ending in api/ parses to segments api and an empty one, and passes.
        // One ending in api leaves api last and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        converterFactories.add(gsonConverterFactory);
        // Call adapters are consulted in list order, so this coroutine adapter is tried before the
        // platform defaults appended below.
        callAdapterFactories.add(coroutineCallAdapterFactory);
        Executor callbackExecutor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        rj.g_2 defaultCallAdapterFactory = new rj.g_2(callbackExecutor);
        // When platform.a is set, rj.e_2.a is placed before the executor-based default. Otherwise
        // only the default is added.
        allCallAdapterFactories.addAll(platform.a ? Arrays.asList(new rj.c_2.a_2[]{rj.e_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        // Built-in converters first, then the added ones, then the platform's optional converter
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        allConverterFactories.add(new rj.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(rj.r_2.a) : Collections.emptyList());
        // Both lists are wrapped as unmodifiable, so no factory can be added once the instance is
        // built.
        return new rj.b0_2(okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor,
                false);
    }
}
