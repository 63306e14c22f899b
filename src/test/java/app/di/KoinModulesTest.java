/*
 * Checks the Koin graph that the application builds, against a local BackendServer started once
 * for the class. The first test walks every mapping of the five modules and resolves each primary
 * type twice to check its scope. It then counts the keys and resolves the types that the app looks
 * up elsewhere. The second test calls the billing repository and expects no purchases.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.billing.SubscriptionRepository;
import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.Kind;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application's onCreate starts Koin with the five modules of app/di; every binding they register resolves,
 * singles once and factories anew, and the lookups the definitions make find the registered types.
 */
@RunWith(RobolectricTestRunner.class)
public class KoinModulesTest {
    /**
     * Shared by both tests; it starts before the whole class runs and stops after it.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The app's start registers its device token and view models may ask for the country: both go to the stand-in.
        File dir = BackendServer.RUNTIME_DIR;
        // These properties point host lookups at a hosts file and TLS trust at the server's
        // keystore, so requests the app makes at start reach the local server. They are set before
        // the server starts and before any test runs.
        System.setProperty("jdk.net.hosts.file", new File(dir, "hosts").getPath());
        System.setProperty("javax.net.ssl.trustStore", new File(dir, "backend.p12").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.STORE_PASSWORD);
        backend = BackendServer.start(new File("."));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Resolves with no qualifier and no parameters, which gives the default binding for the type.
     */
    private static Object get(Koin koin, KClass<?> type) {
        return koin.get(type, null, null);
    }

    /**
     * Looks a class up by name, so types not imported here can still be resolved; an absent class
     * throws ClassNotFoundException.
     */
    private static KClass<?> kClass(String name) throws ClassNotFoundException {
        return JvmClassMappingKt.getKotlinClass(Class.forName(name));
    }

    @Test
    public void everyBindingOfTheFiveModulesResolves() throws Exception {
        // The global Koin instance, already started for this test.
        Koin koin = GlobalContext.INSTANCE.get();
        Module[] modules = {ViewModelModules.viewModelModule, NetworkModules.networkModule, CoreModules.coreModule, AppModules.dataModule, RemoteModules.remoteModule};
        List<String> keys = new ArrayList<>();
        for (Module module : modules) {
            for (Map.Entry<String, InstanceFactory<?>> mapping : module.getMappings().entrySet()) {
                keys.add(mapping.getKey());
                // The primary type of each definition is the type the app asks Koin for.
                KClass<?> type = mapping.getValue().getBeanDefinition().getPrimaryType();
                Object first = get(koin, type);
                Object second = get(koin, type);
                assertTrue(mapping.getKey(), JvmClassMappingKt.getJavaClass(type).isInstance(first));
                // A single must return the same object both times; any other kind must build a
                // fresh object for each lookup.
                if (mapping.getValue().getBeanDefinition().getKind() == Kind.Singleton) {
                    assertSame(mapping.getKey(), first, second);
                } else {
                    assertNotSame(mapping.getKey(), first, second);
                }
            }
        }
        // 13 view models + 11 HTTP factories + 6 core (with CacheService) + 9 network singles + their
        // BillingRepository alias + ApiService.
        assertEquals(keys.toString(), 41, keys.size());

        // The types the app's own code looks up resolve to the registered objects.
        Context context = RuntimeEnvironment.getApplication();
        Object store = get(koin, kClass("billing.PreferenceStore"));
        // Both names resolve to one object, so the alias shares its state with PreferenceStore.
        assertSame(store, get(koin, kClass("app.purchase.BillingRepository")));
        assertSame(NetworkModules.config, get(koin, kClass("store.ConfigStore")));
        assertSame(NetworkModules.config, get(koin, kClass("config.Config")));
        // The File binding is the HttpCache directory under the cache dir, and that directory must
        // exist by the next check.
        assertEquals(new File(context.getCacheDir(), "HttpCache"), get(koin, kClass("java.io.File")));
        assertTrue(new File(context.getCacheDir(), "HttpCache").isDirectory());
        for (String lookedUp : Arrays.asList("cache.CacheService", "app.network.ApiService", "rj.Retrofit", "com.lyft.kronos.KronosClock",
                "com.google.gson.Gson", "retrofit2.converter.gson.GsonConverterFactory", "com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory", "okhttp3.Cache", "okhttp3.logging.HttpLoggingInterceptor", "okhttp3.Interceptor",
                "inspector.HttpInspector", "okhttp3.OkHttpClient", "coil.ImageLoader", "app.billing.SubscriptionRepository", "app.billing.AnimeRepository")) {
            // Each name must resolve to an instance of that same class.
            assertTrue(lookedUp, kClass(lookedUp).isInstance(get(koin, kClass(lookedUp))));
        }
    }

    @Test
    public void theBillingSinglesAnswerUnpaid() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        SubscriptionRepository repository = (SubscriptionRepository) get(koin, kClass("app.billing.SubscriptionRepository"));

        // runBlocking drives the suspend queryPurchases for the "subs" type on the test thread.
        Object purchases = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.queryPurchases("subs", continuation));

        // An empty list: the billing single reports no purchases.
        assertEquals(new ArrayList<Object>(), purchases);
    }
}
