/*
 * Builds a coil ImageLoader for the Koin scope's Application by starting from a fresh
 * ImageLoader.Builder, replacing its default request options and loader options, then calling
 * build.
 */
package app.di;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import params.ParametersHolder;
import org.koin.core.scope.Scope;
import coil.ImageLoader;
import coil.request.DefaultRequestOptions;
import coil.util.ImageLoaderOptions;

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
        // androidApplication throws if Koin has no Android application; the explicit check below
        // only guards against null.
        Application application = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
        Intrinsics.checkNotNullParameter(application, "context");
        // Each call starts from a new builder, so changes made here never leak into loaders from
        // earlier calls.
        ImageLoader.Builder builder = new ImageLoader.Builder(application);
        // Copy of the default request options with a single value overridden
        builder.defaults = DefaultRequestOptions.copy$default(builder.defaults, null, null, null, null, null, 0, null, false, false, null, null, null, 0, 1, 0, 24575);
        // Same loader options, with the third flag turned off
        ImageLoaderOptions options = builder.options;
        // The other option fields are copied from the builder's current options, so only the one
        // flag changes.
        boolean z = options.addLastModifiedToFileCacheKey;
        boolean z2 = options.networkObserverEnabled;
        int i = options.bitmapFactoryMaxParallelism;
        // The constructor is called positionally, so argument order must match ImageLoaderOptions:
        // the two copied flags, the replaced flag, then the parallelism count.
        builder.options = new ImageLoaderOptions(z, z2, false, i);
        // Both option sets must be assigned on the builder before build, which reads them into the
        // loader.
        return builder.build();
    }
}
