/*
 * Stores first_launch as true in the snap_edit SharedPreferences, creates AliveMonitorService
 * under Robolectric, calls its onTaskRemoved by hand and expects the flag to read back as false.
 */
package ixvelio.app.remove.util;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Removing the app's task records that the first launch is over. */
@RunWith(RobolectricTestRunner.class)
public class AliveMonitorServiceTest {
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
    public void taskRemovedClearsFirstLaunch() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the flag is stored before the service is created.
        prefs.edit().putBoolean("first_launch", true).commit();

        AliveMonitorService service = Robolectric.buildService(AliveMonitorService.class).create().get();
        service.onTaskRemoved(new Intent());

        // Read with default true, so a removed key would fail; only a stored false passes.
        assertFalse(prefs.getBoolean("first_launch", true));
    }
}
