/*
 * Builds a new FileCopier around the Koin scope's Application whenever this definition runs, and
 * keeps no state of its own.
 */
package app.di;

import app.media.FileCopier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the FileCopier that NetworkModuleDefinition registers as a root-scope singleton, and that
 * AnimeRepositoryDefinition also resolves.
 */
public final class FileCopierDefinition extends Lambda implements Function2 {
    public static final FileCopierDefinition INSTANCE = new FileCopierDefinition();

    public FileCopierDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No typed lookups are made, so this definition depends only on Koin having an Android
        // application; androidApplication throws otherwise, and the parameters are ignored.
        return new FileCopier(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope));
    }
}
