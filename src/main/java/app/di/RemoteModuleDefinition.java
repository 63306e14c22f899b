/*
 * Module body that registers one root-scope singleton: ApiService, produced by
 * RestServerDefinition through a caching SingleInstanceFactory.
 */
package app.di;

import app.network.ApiService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.callback.BeanDefinition;
import org.koin.core.definition.Kind;
import jj.SingleInstanceFactory;
import registry.Module;
import org.koin.core.qualifier.StringQualifier;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class RemoteModuleDefinition extends Lambda implements Function1 {
    public static final RemoteModuleDefinition INSTANCE = new RemoteModuleDefinition();

    public RemoteModuleDefinition() {
        super(1);
    }

    @Override // fh.Function1
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The factory caches its result, so RestServerDefinition's proxy creation and eager method
        // validation run once, either on first lookup or at startup.
        RestServerDefinition restServerDefinition = RestServerDefinition.INSTANCE;
        Kind kind = Kind.Singleton;
        StringQualifier rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Registered as a singleton in the root scope
        BeanDefinition definition = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ApiService.class), null, restServerDefinition, kind, emptyList);
        // Keyed by ApiService with no qualifier in the root scope, which matches an unqualified
        // scope.get for ApiService.
        String key = org.koin.core.definition.BeanDefinitionKt.indexKey(definition.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.saveMapping(key, factory, false);
        // With createdAtStart off, the ApiService is first built on its first lookup.
        if (module._createdAtStart) {
            module.eagerInstances.add(factory);
        }
        return Unit.INSTANCE;
    }
}
