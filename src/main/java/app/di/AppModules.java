/*
 * Registers eleven factory definitions for the app's HTTP and image stack into the registry that
 * Koin passes to the module body: a cache directory File, an okhttp3.Cache, a logging interceptor,
 * token generation, the auth header interceptor and authenticator, a timeout interceptor, an HTTP
 * inspector, a plain okhttp3.Interceptor, the OkHttpClient and a coil ImageLoader. Each definition
 * pairs the INSTANCE of a Definition lambda with the class that lambda produces. All of them sit
 * in the root scope, with no name qualifier and no secondary types. None of those lambdas runs
 * here; each is called only when its type is resolved, and as a factory it builds a new object
 * every time.
 */
package app.di;

import app.network.AuthHeaderInterceptor;
import app.network.AuthorizationAuthenticator;
import app.network.TimeoutInterceptor;
import app.network.TokenGenerator;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AppModules {
    /**
     * Built once, when AppModules is first loaded, from the body of DataModuleDefinition. Any
     * definition that reads dataModule triggers that load.
     */
    public static final org.koin.core.module.Module dataModule = androidx.lifecycle.u_2.q(false, AppModules.DataModuleDefinition.INSTANCE, 1);

    // Registers the network-related factories of this module
    public static final class DataModuleDefinition extends Lambda implements Function1 {
        /**
         * Shared, stateless instance passed as the body in dataModule's initializer, so only one
         * registration lambda ever exists.
         */
        public static final AppModules.DataModuleDefinition INSTANCE = new AppModules.DataModuleDefinition();

        public DataModuleDefinition() {
            // Arity 1, because the lambda takes only the registry it registers into.
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The registry arrives untyped through Function1, so it is cast before use, and any
            // other argument type fails here with ClassCastException.
            registry.ModelRegistry modelRegistry = (registry.ModelRegistry) obj;
            // The check is named after Kotlin's receiver parameter; a null registry throws before
            // any definition is registered.
            Intrinsics.checkNotNullParameter(modelRegistry, "$this$module");
            CacheDirectoryDefinition cacheDirectoryDefinition = CacheDirectoryDefinition.INSTANCE;
            // Every definition below uses this root scope qualifier, so all of them belong to the
            // root scope rather than to a named one.
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind means Koin calls the definition lambda on every resolution and keeps no
            // instance.
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            // One shared empty list of secondary types, so each definition can be found only under
            // its primary class.
            EmptyList emptyList = EmptyList.INSTANCE;
            app.callback.BeanDefinition beanDefinition = new app.callback.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(File.class), null, cacheDirectoryDefinition, kind, emptyList);
            // The index key combines the primary type, a null name and the root qualifier, so a
            // second definition with the same type, qualifier and name would map to this same key.
            DefinitionUtils.declareDefinition(beanDefinition, modelRegistry, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition.primaryType, null, qualifier), false);
            DiskCacheDefinition diskCacheDefinition = DiskCacheDefinition.INSTANCE;
            app.callback.BeanDefinition beanDefinition2 = new app.callback.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(okhttp3.Cache.class), null, diskCacheDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition2, modelRegistry, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition2.primaryType, null, qualifier), false);
            LoggingInterceptorDefinition loggingInterceptorDefinition = LoggingInterceptorDefinition.INSTANCE;
            app.callback.BeanDefinition beanDefinition3 = new app.callback.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(okhttp3.logging.HttpLoggingInterceptor.class), null, loggingInterceptorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition3, modelRegistry, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition3.primaryType, null, qualifier), false);
            TokenGeneratorDefinition tokenGeneratorDefinition = TokenGeneratorDefinition.INSTANCE;
            app.callback.BeanDefinition beanDefinition4 = new app.callback.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(TokenGenerator.class), null, tokenGeneratorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition4, modelRegistry, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition4.primaryType, null, qualifier), false);
            AuthInterceptorDefinition authInterceptorDefinition = AuthInterceptorDefinition.INSTANCE;
            app.callback.BeanDefinition beanDefinition5 = new app.callback.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AuthHeaderInterceptor.class), null, authInterceptorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition5, modelRegistry, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition5.primaryType, null, qualifier), false);
            TokenAuthenticatorDefinition tokenAuthenticatorDefinition = TokenAuthenticatorDefinition.INSTANCE;
            app.callback.BeanDefinition beanDefinition6 = new app.callback.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AuthorizationAuthenticator.class), null, tokenAuthenticatorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition6, modelRegistry, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition6.primaryType, null, qualifier), false);
            TimeoutInterceptorDefinition timeoutInterceptorDefinition = TimeoutInterceptorDefinition.INSTANCE;
            app.callback.BeanDefinition beanDefinition7 = new app.callback.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(TimeoutInterceptor.class), null, timeoutInterceptorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition7, modelRegistry, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition7.primaryType, null, qualifier), false);
            HttpInspectorDefinition httpInspectorDefinition = HttpInspectorDefinition.INSTANCE;
            app.callback.BeanDefinition beanDefinition8 = new app.callback.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(inspector.HttpInspector.class), null, httpInspectorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition8, modelRegistry, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition8.primaryType, null, qualifier), false);
            UserAgentInterceptorDefinition userAgentInterceptorDefinition = UserAgentInterceptorDefinition.INSTANCE;
            // This factory is keyed by the general okhttp3.Interceptor type rather than a concrete
            // class, so an unnamed lookup of Interceptor returns what
            // UserAgentInterceptorDefinition builds.
            app.callback.BeanDefinition beanDefinition9 = new app.callback.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(okhttp3.Interceptor.class), null, userAgentInterceptorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition9, modelRegistry, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition9.primaryType, null, qualifier), false);
            HttpClientDefinition httpClientDefinition = HttpClientDefinition.INSTANCE;
            // RetrofitDefinition resolves the OkHttpClient client, so this factory has to stay registered
            // for that build to succeed.
            app.callback.BeanDefinition beanDefinition10 = new app.callback.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, httpClientDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition10, modelRegistry, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition10.primaryType, null, qualifier), false);
            ImageLoaderDefinition imageLoaderDefinition = ImageLoaderDefinition.INSTANCE;
            app.callback.BeanDefinition beanDefinition11 = new app.callback.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(coil.ImageLoader.class), null, imageLoaderDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition11, modelRegistry, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition11.primaryType, null, qualifier), false);
            // Registration works only through side effects on the registry; the Unit return
            // carries no data.
            return Unit.INSTANCE;
        }
    }
}
