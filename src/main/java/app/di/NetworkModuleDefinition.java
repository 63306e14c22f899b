/*
 * Module body for the Koin container. For each of nine target classes it wraps a definition lambda
 * in a root-scope singleton BeanDefinition and derives the index key from the class. It then saves
 * a SingleInstanceFactory under that key and queues the factory for eager creation when the module
 * is flagged created-at-start. Lookups elsewhere call scope.get with a class and no qualifier, so
 * they resolve through these same keys.
 */
package app.di;

import app.billing.AnimeRepository;
import billing.PreferenceStore;
import app.billing.ContextHolder;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.media.CallbackAdapter;
import app.media.FileCopier;
import config.Config;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.callback.BeanDefinition;
import org.koin.core.definition.Kind;
import jj.SingleInstanceFactory;
import registry.Module;
import org.koin.core.qualifier.StringQualifier;
import store.ConfigStore;
import kotlin.Unit;
import kotlin.collections.EmptyList;

/**
 * Registers nine root-scope singletons. Definition names do not match what they build:
 * NetworkClockDefinition gives SubscriptionRepository, ContextHolderDefinition gives
 * ContextHolder, CallbackAdapterDefinition gives CallbackAdapter, and FileCopierDefinition gives
 * FileCopier. Go by the registered class.
 */
public final class NetworkModuleDefinition extends Lambda implements Function1 {
    /**
     * NetworkModules passes this instance to the call that builds networkModule.
     */
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    public NetworkModuleDefinition() {
        // Arity 1: the only argument is the Module being filled.
        super(1);
    }

    @Override // fh.Function1
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        // The parameter name shows that this body runs with the module as its receiver. A null
        // module fails here, before any mapping is saved.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each definition is registered as a singleton in the root scope
        ImageFileManagerDefinition imageFileManagerDefinition = ImageFileManagerDefinition.INSTANCE;
        // Kind.Singleton, the root scope qualifier and the empty list are shared by all nine
        // BeanDefinitions below. The empty list means no secondary types, so each definition is
        // reachable only through the keys saved explicitly.
        Kind kind = Kind.Singleton;
        StringQualifier rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList emptyList = EmptyList.INSTANCE;
        BeanDefinition definition = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, imageFileManagerDefinition, kind, emptyList);
        // The key combines the primary class, no qualifier and the root scope, which matches the
        // qualifier-free scope.get calls in the definition lambdas.
        String key = org.koin.core.definition.BeanDefinitionKt.indexKey(definition.primaryType, null, rootScopeQualifier);
        // The factory builds the instance on first request and caches it, so every later lookup
        // under this key gets the same object.
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.saveMapping(key, factory, false);
        // When the module was created with createdAtStart, the factory is queued so the container
        // builds it at startup instead of on first lookup.
        if (module._createdAtStart) {
            module.eagerInstances.add(factory);
        }
        ConfigDefinition configDefinition = ConfigDefinition.INSTANCE;
        // ConfigStore here and Config below both use ConfigDefinition, but each gets its own
        // factory. Each factory caches its own result, so the lambda is invoked once per type
        // rather than once in total.
        BeanDefinition definition2 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ConfigStore.class), null, configDefinition, kind, emptyList);
        String key2 = org.koin.core.definition.BeanDefinitionKt.indexKey(definition2.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory factory2 = new SingleInstanceFactory(definition2);
        module.saveMapping(key2, factory2, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory2);
        }
        BeanDefinition definition3 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Config.class), null, configDefinition, kind, emptyList);
        String key3 = org.koin.core.definition.BeanDefinitionKt.indexKey(definition3.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory factory3 = new SingleInstanceFactory(definition3);
        module.saveMapping(key3, factory3, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory3);
        }
        ClockServiceDefinition clockServiceDefinition = ClockServiceDefinition.INSTANCE;
        // PreferenceStore is built by ClockServiceDefinition, another definition whose name does
        // not match what it registers.
        BeanDefinition definition4 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, clockServiceDefinition, kind, emptyList);
        String key4 = org.koin.core.definition.BeanDefinitionKt.indexKey(definition4.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory factory4 = new SingleInstanceFactory(definition4);
        module.saveMapping(key4, factory4, false);
        // The same single is the BillingRepository that PremiumPlanViewModelDefinition looks up.
        module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(app.purchase.BillingRepository.class), null, rootScopeQualifier), factory4, false);
        // factory4 is queued for eager creation only once even though it is saved under two keys,
        // so one instance serves both types.
        if (module._createdAtStart) {
            module.eagerInstances.add(factory4);
        }
        NetworkClockDefinition networkClockDefinition = NetworkClockDefinition.INSTANCE;
        BeanDefinition definition5 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, networkClockDefinition, kind, emptyList);
        String key5 = org.koin.core.definition.BeanDefinitionKt.indexKey(definition5.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory factory5 = new SingleInstanceFactory(definition5);
        module.saveMapping(key5, factory5, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory5);
        }
        ContextHolderDefinition contextHolderDefinition = ContextHolderDefinition.INSTANCE;
        BeanDefinition definition6 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ContextHolder.class), null, contextHolderDefinition, kind, emptyList);
        String key6 = org.koin.core.definition.BeanDefinitionKt.indexKey(definition6.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory factory6 = new SingleInstanceFactory(definition6);
        module.saveMapping(key6, factory6, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory6);
        }
        CallbackAdapterDefinition callbackAdapterDefinition = CallbackAdapterDefinition.INSTANCE;
        BeanDefinition definition7 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CallbackAdapter.class), null, callbackAdapterDefinition, kind, emptyList);
        String key7 = org.koin.core.definition.BeanDefinitionKt.indexKey(definition7.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory factory7 = new SingleInstanceFactory(definition7);
        module.saveMapping(key7, factory7, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory7);
        }
        FileCopierDefinition fileCopierDefinition = FileCopierDefinition.INSTANCE;
        BeanDefinition definition8 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(FileCopier.class), null, fileCopierDefinition, kind, emptyList);
        String key8 = org.koin.core.definition.BeanDefinitionKt.indexKey(definition8.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory factory8 = new SingleInstanceFactory(definition8);
        module.saveMapping(key8, factory8, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory8);
        }
        AnimeRepositoryDefinition animeRepositoryDefinition = AnimeRepositoryDefinition.INSTANCE;
        BeanDefinition definition9 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AnimeRepository.class), null, animeRepositoryDefinition, kind, emptyList);
        String key9 = org.koin.core.definition.BeanDefinitionKt.indexKey(definition9.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory factory9 = new SingleInstanceFactory(definition9);
        module.saveMapping(key9, factory9, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory9);
        }
        // Returns Unit because the module is changed in place and the result carries nothing.
        return Unit.INSTANCE;
    }
}
