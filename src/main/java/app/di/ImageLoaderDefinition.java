package app.di;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import params.ParametersHolder;
import n4.ImageLoader;
import pj.Scope;
import x4.DefaultRequestOptions;

/**
 * Builds a new image loader for the scope's application on every call, with adjusted default
 * request options.
 */
public final class ImageLoaderDefinition extends Lambda implements Function2 {
    public static final ImageLoaderDefinition INSTANCE = new ImageLoaderDefinition();

    public ImageLoaderDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Application application = i7.g_2.e(scope);
        Intrinsics.checkNotNullParameter(application, "context");
        ImageLoader.Builder builder = new ImageLoader.Builder(application);
        // Copy of the default request options with a single value overridden
        builder.defaults = DefaultRequestOptions.a(builder.defaults, null, null, null, null, null, 0, null, false, false, null, null, null, 0, 1, 0, 24575);
        // Same loader options, with the third flag turned off
        c5.g_2 options = builder.h;
        // The other option fields are copied from the builder's current options, so only the one
        // flag changes.
        boolean z = options.a;
        boolean z2 = options.b;
        int i = options.d;
        builder.h = new c5.g_2(z, z2, false, i);
        return builder.build();
    }
}
