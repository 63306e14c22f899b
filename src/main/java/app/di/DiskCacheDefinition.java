/*
 * Builds an OkHttp disk Cache with a fixed size cap in the File bound in the Koin scope.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import params.ParametersHolder;
import org.koin.core.scope.Scope;
import okhttp3.Cache;

import java.io.File;

public final class DiskCacheDefinition extends Lambda implements Function2 {
    public static final DiskCacheDefinition INSTANCE = new DiskCacheDefinition();

    public DiskCacheDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolved by type with no qualifier, so whichever File binding the scope holds becomes
        // the cache directory.
        File file = (File) scope.get(Reflection.getOrCreateKotlinClass(File.class), null, null);
        Intrinsics.checkNotNullParameter(file, "cachePath");
        // OkHttp reads the size argument as a maximum in bytes, so the cache is capped at
        // 10,000,000 bytes (about 9.5 MiB).
        return new Cache(file, 10000000L);
    }
}
