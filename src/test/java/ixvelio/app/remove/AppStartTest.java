/*
 * Checks that the manifest's Application finishes onCreate under Robolectric. It verifies that the
 * static instance is set, that the ENV user property was recorded, that the remote-config defaults
 * from resources reached PremiumConfig, and that Koin resolves the cache service. Koin is stopped
 * after each test because every fresh Application starts it again.
 */
package ixvelio.app.remove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.billing.PremiumConfig;
import cache.CacheService;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host starts the manifest's Application: onCreate runs to the end (Firebase, remote-config
 * defaults from res/xml, Koin with the five modules, the cache service).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * This must run before the test's Application is created, and class setup runs before that.
     */
    @BeforeClass
    public static void keepNetworkLocal() {
        // The app's start sends register_token; its absolute URL must resolve to this machine only.
        ixvelio.app.remove.DeviceTokenRegistrationTest.useBackendSettings();
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void onCreateCompletes() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof IxveLioApplication);
        // assertSame shows that the static field holds this test's Application, not one left over
        // from an earlier test.
        assertSame(app, IxveLioApplication.instance);

        assertEquals("PRODUCTION", FirebaseAnalytics.getInstance(app).a.userProperties.get("ENV"));
        // Values from remote_config_defaults.xml, not the models' built-in defaults.
        assertEquals(Boolean.TRUE, PremiumConfig.INSTANCE.getConfig().getEnableWaterMark());
        // The count of 4 comes from the XML defaults; any other count means those defaults were
        // not applied.
        assertEquals(4, PremiumConfig.INSTANCE.getServicesConfig().getServices().size());
        assertTrue(PremiumConfig.INSTANCE.getInterstitialAdsConfig().getEnable());

        // Koin is up, so the injected cache service resolved and was initialised.
        assertNotNull(KoinJavaComponent.get(CacheService.class));
    }
}
