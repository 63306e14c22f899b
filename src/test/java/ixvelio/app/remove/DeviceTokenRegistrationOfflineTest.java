/*
 * Covers registration when the backend cannot be reached. Class setup starts and immediately stops
 * the backend, so its runtime files exist but nothing is listening. The test waits for the app's
 * start to store the referrer, then checks that the registered flag is still false a few seconds
 * later.
 */
package ixvelio.app.remove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import backend.BackendServer;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

/** With the backend stand-in down, registration fails and REGISTERED_DEVICE_TOKEN stays false. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTokenRegistrationOfflineTest {
    @BeforeClass
    public static void backendDown() throws Exception {
        DeviceTokenRegistrationTest.useBackendSettings();
        // Started once so its hosts file and trust store exist, then stopped before the app starts.
        BackendServer.start(new File(".")).stop();
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void failedRegistrationLeavesTheFlagFalse() throws Exception {
        // The referrer is stored before the call, so it marks that registerToken ran.
        long deadline = System.currentTimeMillis() + 20_000;
        // Polls for up to 20 s in 100 ms steps and stops early once REFERRER is stored.
        while (DeviceTokenRegistrationTest.prefs().getString("REFERRER", null) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        // An empty string also proves the wait did not time out, because a timed-out wait leaves
        // null.
        assertEquals("", DeviceTokenRegistrationTest.prefs().getString("REFERRER", null));
        // A refused connection fails fast; give the call time to end.
        Thread.sleep(3_000);
        // false is also the default, so this holds whether the call failed or the flag was never
        // written.
        assertFalse(DeviceTokenRegistrationTest.prefs().getBoolean("REGISTERED_DEVICE_TOKEN", false));
    }
}
