/*
 * Returns a File for an HttpCache subdirectory of the app's cache directory, creating that
 * directory when it is absent.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

import java.io.File;

public final class CacheDirectoryDefinition extends Lambda implements Function2 {
    public static final CacheDirectoryDefinition INSTANCE = new CacheDirectoryDefinition();

    public CacheDirectoryDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Koin's androidContext throws if no Android context was declared when the container
        // started.
        Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
        Intrinsics.checkNotNullParameter(context, "context");
        File file = new File(context.getCacheDir(), "HttpCache");
        // The boolean result of mkdir is ignored: an existing directory gives false and the same
        // File is still returned. mkdir creates only the last path segment.
        file.mkdir();
        return file;
    }
}
