/*
 * Exercises the ApiService that Koin builds, over real HTTPS to a local BackendServer started once
 * per class. Hosts-file and trust-store properties route requests to that server. Tests read the
 * server's counters before and after each call, so the results hold whatever earlier tests did.
 * Saved tokens are seeded in the "snap_edit" preferences before the service is fetched, and each
 * test awaits a Retrofit Deferred through a blocking helper.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import backend.BackendServer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import ixvelio.app.remove.data.RestyleEffectsResponse;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import okhttp3.Request;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/**
 * The DI-built network stack against the backend stand-in: JWT on base-endpoint requests, the 401
 * retry with a fresh token, and register_token reaching apps-backend.example.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStackTest {
    /**
     * Shared by all tests; its rejectedTokens counter and its registrations list build up across
     * them.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The run-time settings that send the absolute URLs to the stand-in (README gives them to the app JVM too).
        File dir = BackendServer.RUNTIME_DIR;
        // Unlike the trust store, the hosts file comes from stubs/backend under the project
        // directory.
        System.setProperty("jdk.net.hosts.file", new File(BackendServer.projectDir(new File(".")), "stubs/backend/hosts").getPath());
        System.setProperty("javax.net.ssl.trustStore", new File(dir, "backend.p12").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.STORE_PASSWORD);
        // Headless AWT, so nothing in the run tries to open a display.
        System.setProperty("java.awt.headless", "true");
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
     * Blocks the test thread until the Deferred completes, then returns its value or rethrows its
     * failure.
     */
    private static <T> T await(Deferred<T> deferred) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> deferred.await(continuation));
    }

    @Test
    public void baseEndpointRequestCarriesAJwtTheBackendAccepts() throws Exception {
        ApiService api = KoinJavaComponent.get(ApiService.class);
        // The counter is read before the call, so the check below is relative.
        int rejected = backend.rejectedTokens.get();

        Response<RestyleEffectsResponse> response = await(api.getRestyleStyles());

        assertEquals(200, response.code());
        assertNotNull(response.body().getStyles());
        assertTrue(response.body().getStyles().size() > 0);
        Request sent = response.raw().request();
        // The request actually sent carries a bearer token in Authorization.
        assertTrue(sent.header("Authorization").startsWith("Bearer "));
        // User-Agent carries the app version, the package and the build.
        assertTrue(sent.header("User-Agent").contains("/3.4.0 (ixvelio.app.remove;build:154;Android "));
        // An unchanged counter means the backend accepted the first token it got.
        assertEquals(rejected, backend.rejectedTokens.get());
    }

    @Test
    public void a401MakesTheAuthenticatorRetryOnceWithAFreshToken() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
        // A saved token that still looks valid for an hour but that the backend rejects.
        String stale = "eyJhbGciOiJIUzI1NiJ9.eyJzdWIiOiJpZ25vcmUiLCJwbGF0Zm9ybSI6ImFuZHJvaWQifQ.c3RhbGU";
        // commit() writes synchronously, so the token and its expiry one hour ahead are stored
        // before ApiService is resolved and reads them.
        prefs.edit().putString("ACCESS_TOKEN", stale).putLong("ACCESS_TOKEN_EXPIRED_AT", System.currentTimeMillis() + 3_600_000L).commit();
        ApiService api = KoinJavaComponent.get(ApiService.class);
        int rejected = backend.rejectedTokens.get();

        Response<RestyleEffectsResponse> response = await(api.getAnimeStyles());

        assertEquals(200, response.code());
        // Exactly one rejection, for the saved token.
        assertEquals(rejected + 1, backend.rejectedTokens.get());
        okhttp3.Response first = response.raw().priorResponse();
        assertNotNull(first);
        assertEquals(401, first.code());
        // The 401 has no earlier response, so there was a single retry and the call ended on it.
        assertNull(first.priorResponse());
        assertEquals("Bearer " + stale, first.request().header("Authorization"));
        // The fresh token was saved back under ACCESS_TOKEN, and it is the token the retry sent.
        String fresh = prefs.getString("ACCESS_TOKEN", null);
        assertNotEquals(stale, fresh);
        assertEquals("Bearer " + fresh, response.raw().request().header("Authorization"));
    }

    @Test
    public void anExpiredAppCheckTokenIsReplaced() throws Exception {
        // App Check on (the defaults file has it off); the saved token is an unsigned one that expired an hour ago.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Rewrites the fetch_config default by plain text replacement; if the JSON lacks that
        // exact substring, the App Check setting stays as it was.
        config.setDefaultsAsync(Collections.singletonMap("fetch_config",
                config.getString("fetch_config").replace("\"enable_app_check\":false", "\"enable_app_check\":true")));
        // A token for the package that expired one hour before now.
        String expired = PlayIntegrityAppCheckProviderFactory.getInstance()
                .mintToken("ixvelio.app.remove", System.currentTimeMillis() - 3_600_000L);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
        prefs.edit().putString("APP_CHECK_TOKEN", expired).commit();

        Response<RestyleEffectsResponse> response = await(KoinJavaComponent.<ApiService>get(ApiService.class).getRestyleStyles());

        String sent = response.raw().request().header("X-Firebase-AppCheck");
        assertNotNull(sent);
        // The header holds a newly obtained token, not the expired one, and that token replaced
        // the saved one.
        assertNotEquals(expired, sent);
        assertEquals(sent, prefs.getString("APP_CHECK_TOKEN", null));
    }

    @Test
    public void registerTokenReachesTheBackendWithTheFieldsSent() throws Exception {
        ApiService api = KoinJavaComponent.get(ApiService.class);

        // Arguments are positional, and the checks below read each one back by its form field
        // name.
        Response<Unit> response = await(api.registerToken("device-42", "", "99702", "ads", "14", "3.4.0", "Pixel 7", "DE",
                "utm_source=test", true));

        assertTrue(response.isSuccessful());
        Map<String, String> received = null;
        // Picks the registration whose deviceID matches; if there are several, the last match
        // wins.
        for (Map<String, String> fields : backend.registrations) {
            if ("device-42".equals(fields.get("deviceID"))) {
                received = fields;
            }
        }
        assertNotNull(received);
        assertEquals("99702", received.get("code"));
        assertEquals("ads", received.get("package"));
        assertEquals("14", received.get("os_version"));
        assertEquals("3.4.0", received.get("version"));
        assertEquals("Pixel 7", received.get("phone_name"));
        assertEquals("DE", received.get("country"));
        assertEquals("utm_source=test", received.get("referrer"));
        // The boolean arrives as the text "true", and the empty token_id arrives as an empty
        // field, not a missing one.
        assertEquals("true", received.get("install_from_store"));
        assertEquals("", received.get("token_id"));
    }
}
