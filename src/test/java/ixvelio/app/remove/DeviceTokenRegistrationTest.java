/*
 * Checks that the app's start registers the device token with the local backend. It also holds
 * helpers the other app tests share. useBackendSettings routes the app's absolute register_token
 * URL, and its TLS trust, to the backend's runtime files. prefs returns the app's "snap_edit"
 * preferences. The test polls those preferences until the flag is set, then reads the request
 * fields the backend recorded.
 */
package ixvelio.app.remove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Map;

import backend.BackendServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * First install: the install-referrer lookup answers not-OK here (no Play Store), so
 * registerToken() stores the empty referrer and sends register_token to the backend stand-in;
 * its success sets REGISTERED_DEVICE_TOKEN.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTokenRegistrationTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        useBackendSettings();
        backend = BackendServer.start(new File("."));
    }

    @AfterClass
    public static void stopBackend() {
        // Koin is stopped per test in stopKoin, so only the server is left to stop here.
        backend.stop();
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /** The run-time settings that send the absolute register_token URL to the stand-in. */
    public static void useBackendSettings() {
        File dir = BackendServer.RUNTIME_DIR;
        // jdk.net.hosts.file makes the JDK resolve host names from this file instead of DNS; it
        // takes effect only if set before the JVM first resolves a name.
        System.setProperty("jdk.net.hosts.file", new File(dir, "hosts").getPath());
        // The PKCS#12 store holds what the HTTPS client must trust to accept the backend's
        // certificate.
        System.setProperty("javax.net.ssl.trustStore", new File(dir, "backend.p12").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.STORE_PASSWORD);
        // Headless mode keeps AWT from looking for a display.
        System.setProperty("java.awt.headless", "true");
    }

    public static SharedPreferences prefs() {
        // These are read from the current test's Application, so values written in one test do not
        // carry into the next.
        return RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
    }

    @Test
    public void registrationReachesTheBackendAndMarksTheTokenRegistered() throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        // Polls for up to 20 s in 100 ms steps; the assertion below turns a timeout into a
        // failure.
        while (!prefs().getBoolean("REGISTERED_DEVICE_TOKEN", false) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertTrue(prefs().getBoolean("REGISTERED_DEVICE_TOKEN", false));
        assertEquals("", prefs().getString("REFERRER", null));

        // The backend records one field map per registration request; the first one is the app's
        // start-up call.
        assertFalse(backend.registrations.isEmpty());
        Map<String, String> fields = backend.registrations.get(0);
        assertEquals("99702", fields.get("code"));
        assertEquals("ads", fields.get("package"));
        assertEquals("3.4.0", fields.get("version"));
    }
}
