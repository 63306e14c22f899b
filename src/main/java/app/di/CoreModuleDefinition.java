/*
 * Registers six bindings on the registry it is invoked with, by two paths. The three factory
 * entries go through DefinitionUtils.declareDefinition. The three singleton entries are each
 * wrapped in a SingleInstanceFactory and stored directly with saveMapping under a key from
 * ServiceUtils.buildKey. Retrofit and KronosClock are also queued in eagerInstances when the
 * registry's createdAtStart flag is set. All six share the root qualifier and one empty list.
 */
package app.di;

import app.callback.BeanDefinition;
import org.koin.core.definition.Kind;
import jj.SingleInstanceFactory;
import app.util.ServiceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.lyft.kronos.KronosClock;
import kotlin.collections.EmptyList;
import org.koin.core.qualifier.Qualifier;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import registry.ModelRegistry;
import org.koin.core.registry.ScopeRegistry;
import rj.Retrofit;

/**
 * Core module body. It binds Gson, the Gson converter factory and the coroutine call adapter
 * factory as factories, and Retrofit, KronosClock and CacheService as singletons, all in the root
 * scope.
 */
public final class CoreModuleDefinition extends Lambda implements Function1 {
    /**
     * Shared instance; invoke reads no fields, so every call registers the same set.
     */
    public static final CoreModuleDefinition INSTANCE;

    static {
        CoreModuleDefinition definition = new CoreModuleDefinition();
        INSTANCE = definition;
    }

    public CoreModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object registry) {
        ModelRegistry moduleRegistry = (ModelRegistry) registry;
        // A null receiver throws here, before any registration.
        Intrinsics.checkNotNullParameter(moduleRegistry, "$this$module");
        GsonDefinition gsonDefinition = GsonDefinition.INSTANCE;
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Holds Factory for the first three entries only; it is reassigned below, and definitions
        // built after that point are singletons.
        Kind kind = Kind.Factory;
        EmptyList options = EmptyList.INSTANCE;
        // No bean qualifier and a null qualifier in the key, so Gson is resolved by class alone.
        BeanDefinition gsonBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, gsonDefinition, kind, options);
        DefinitionUtils.declareDefinition(gsonBean, moduleRegistry, ServiceUtils.buildKey(gsonBean.primaryType, null, rootQualifier), false);
        GsonConverterDefinition gsonConverterDefinition = GsonConverterDefinition.INSTANCE;
        BeanDefinition gsonConverterBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(retrofit2.converter.gson.GsonConverterFactory.class), null, gsonConverterDefinition, kind, options);
        DefinitionUtils.declareDefinition(gsonConverterBean, moduleRegistry, ServiceUtils.buildKey(gsonConverterBean.primaryType, null, rootQualifier), false);
        CoroutineCallAdapterDefinition coroutineCallAdapterFactoryDefinition = CoroutineCallAdapterDefinition.INSTANCE;
        BeanDefinition coroutineCallAdapterFactoryBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CoroutineCallAdapterFactory.class), null, coroutineCallAdapterFactoryDefinition, kind, options);
        DefinitionUtils.declareDefinition(coroutineCallAdapterFactoryBean, moduleRegistry, ServiceUtils.buildKey(coroutineCallAdapterFactoryBean.primaryType, null, rootQualifier), false);

        // Singletons are mapped through an instance factory and kept for eager creation when the module asks for it.
        RetrofitDefinition retrofitDefinition = RetrofitDefinition.INSTANCE;
        kind = Kind.Singleton;
        BeanDefinition retrofitBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), null, retrofitDefinition, kind, options);
        // The key is built as for the factories: primary type, no qualifier, root scope.
        String retrofitKey = ServiceUtils.buildKey(retrofitBean.primaryType, null, rootQualifier);
        // One factory object is both stored in the mapping and, when eager, queued, so eager
        // creation and later lookups go through the same holder.
        SingleInstanceFactory retrofitFactory = new SingleInstanceFactory(retrofitBean);
        moduleRegistry.saveMapping(retrofitKey, retrofitFactory, false);
        // createdAtStart is read at registration time, so setting it after invoke has run does not
        // queue these entries.
        if (moduleRegistry.createdAtStart) {
            moduleRegistry.eagerInstances.add(retrofitFactory);
        }
        KronosClockDefinition kronosClockDefinition = KronosClockDefinition.INSTANCE;
        BeanDefinition kronosClockBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(KronosClock.class), null, kronosClockDefinition, kind, options);
        String kronosClockKey = ServiceUtils.buildKey(kronosClockBean.primaryType, null, rootQualifier);
        SingleInstanceFactory kronosClockFactory = new SingleInstanceFactory(kronosClockBean);
        moduleRegistry.saveMapping(kronosClockKey, kronosClockFactory, false);
        if (moduleRegistry.createdAtStart) {
            moduleRegistry.eagerInstances.add(kronosClockFactory);
        }
        // IxveLioApplication injects CacheService, which syncs the Kronos clock above in the background.
        BeanDefinition cacheServiceBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(cache.CacheService.class), null, CacheServiceDefinition.INSTANCE, kind, options);
        // Mapped without the eagerInstances check, so CacheService is not queued for eager
        // creation even when createdAtStart is set.
        moduleRegistry.saveMapping(ServiceUtils.buildKey(cacheServiceBean.primaryType, null, rootQualifier), new SingleInstanceFactory(cacheServiceBean), false);

        // Unit return; the effect is the change to the registry.
        return Unit.INSTANCE;
    }
}
