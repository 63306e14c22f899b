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
        public static final AppModules.DataModuleDefinition INSTANCE = new AppModules.DataModuleDefinition();

        public DataModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            lj.a_2 modelRegistry = (lj.a_2) obj;
            Intrinsics.checkNotNullParameter(modelRegistry, "$this$module");
            CacheDirectoryDefinition cacheDirectoryDefinition = CacheDirectoryDefinition.INSTANCE;
            // All eleven bindings share this qualifier, the Factory kind and an empty extra list,
            // so every lookup creates a new object, resolvable only by its declared class.
            nj.b_2 qualifier = oj.a_2.f;
            hj.c_2 kind = hj.c_2.Factory;
            EmptyList emptyList = EmptyList.INSTANCE;
            hj.a_2 beanDefinition = new hj.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(File.class), null, cacheDirectoryDefinition, kind, emptyList);
            // Each binding is keyed by its class together with the shared qualifier. Registering
            // the same class twice would produce the same key.
            DefinitionUtils.declareDefinition(beanDefinition, modelRegistry, e.b_2.c(beanDefinition.b, null, qualifier), false);
            DiskCacheDefinition diskCacheDefinition = DiskCacheDefinition.INSTANCE;
            hj.a_2 beanDefinition2 = new hj.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(zh.Cache.class), null, diskCacheDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition2, modelRegistry, e.b_2.c(beanDefinition2.b, null, qualifier), false);
            LoggingInterceptorDefinition loggingInterceptorDefinition = LoggingInterceptorDefinition.INSTANCE;
            hj.a_2 beanDefinition3 = new hj.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(log.HttpLoggingInterceptor.class), null, loggingInterceptorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition3, modelRegistry, e.b_2.c(beanDefinition3.b, null, qualifier), false);
            TokenGeneratorDefinition tokenGeneratorDefinition = TokenGeneratorDefinition.INSTANCE;
            hj.a_2 beanDefinition4 = new hj.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(TokenGenerator.class), null, tokenGeneratorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition4, modelRegistry, e.b_2.c(beanDefinition4.b, null, qualifier), false);
            AuthInterceptorDefinition authInterceptorDefinition = AuthInterceptorDefinition.INSTANCE;
            hj.a_2 beanDefinition5 = new hj.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(AuthHeaderInterceptor.class), null, authInterceptorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition5, modelRegistry, e.b_2.c(beanDefinition5.b, null, qualifier), false);
            TokenAuthenticatorDefinition tokenAuthenticatorDefinition = TokenAuthenticatorDefinition.INSTANCE;
            hj.a_2 beanDefinition6 = new hj.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(AuthorizationAuthenticator.class), null, tokenAuthenticatorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition6, modelRegistry, e.b_2.c(beanDefinition6.b, null, qualifier), false);
            TimeoutInterceptorDefinition timeoutInterceptorDefinition = TimeoutInterceptorDefinition.INSTANCE;
            // These network pieces are built only when looked up, so their order among the
            // declarations does not affect resolution.
            hj.a_2 beanDefinition7 = new hj.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(TimeoutInterceptor.class), null, timeoutInterceptorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition7, modelRegistry, e.b_2.c(beanDefinition7.b, null, qualifier), false);
            HttpInspectorDefinition httpInspectorDefinition = HttpInspectorDefinition.INSTANCE;
            hj.a_2 beanDefinition8 = new hj.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(inspector.HttpInspector.class), null, httpInspectorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition8, modelRegistry, e.b_2.c(beanDefinition8.b, null, qualifier), false);
            UserAgentInterceptorDefinition userAgentInterceptorDefinition = UserAgentInterceptorDefinition.INSTANCE;
            hj.a_2 beanDefinition9 = new hj.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(zh.Interceptor.class), null, userAgentInterceptorDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition9, modelRegistry, e.b_2.c(beanDefinition9.b, null, qualifier), false);
            HttpClientDefinition httpClientDefinition = HttpClientDefinition.INSTANCE;
            // RetrofitDefinition resolves the zh.z client, so this factory has to stay registered
            // for that build to succeed.
            hj.a_2 beanDefinition10 = new hj.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(zh.z.class), null, httpClientDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition10, modelRegistry, e.b_2.c(beanDefinition10.b, null, qualifier), false);
            ImageLoaderDefinition imageLoaderDefinition = ImageLoaderDefinition.INSTANCE;
            hj.a_2 beanDefinition11 = new hj.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(n4.c_2.class), null, imageLoaderDefinition, kind, emptyList);
            DefinitionUtils.declareDefinition(beanDefinition11, modelRegistry, e.b_2.c(beanDefinition11.b, null, qualifier), false);
            return Unit.INSTANCE;
        }
    }
}
