/*
 * Boots the app the way a device would and saves a PNG of its first screen. Class setup points
 * host lookup and TLS trust at the local backend's runtime files and starts the backend. The test
 * then checks that the manifest's Application came up, launches the launcher activity from the
 * package manager's launch Intent, runs the main looper for about two seconds and draws the decor
 * view into a bitmap. Class teardown stops Koin before the backend.
 */
package ixvelio.app.remove;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command (not part of the plain test run; surefire only picks *Test classes):
 *
 *   mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dscreenshot=/path/screen.png]
 *
 * Starts the backend stand-in, then the app from its manifest under Robolectric (the Application,
 * then the launcher activity named by the manifest's MAIN/LAUNCHER filter), and writes a PNG of
 * what the screen shows (NATIVE graphics draw real pixels). Default PNG: build/app/target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
public class AppStart {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // These settings must be in place before the backend starts and before the Application
        // runs, because the app's start already sends register_token.
        DeviceTokenRegistrationTest.useBackendSettings();
        backend = BackendServer.start(new File("."));
    }

    @AfterClass
    public static void stopBackend() {
        // Koin was started by the Application's onCreate, not by this class, and its global
        // context outlives the test's application.
        DefaultContextExtKt.stopKoin();
        backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void startAppAndCaptureScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("the manifest's Application ran", app instanceof IxveLioApplication);
        System.out.println("AppStart: " + app.getClass().getName() + ".onCreate done");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        // The launch Intent names the activity only as a class-name string, so the class is loaded
        // by name; this is the unchecked cast the SuppressWarnings covers.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives create, start, resume and visible, so the window is attached before it is
        // drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("AppStart: launcher " + launcher.getName() + " resumed");

        // Let posted work (ad loads, view models' first states) land, then draw the window.
        for (int i = 0; i < 20; i++) {
            // The main looper is paused, so queued work runs only when idled; the sleeps between
            // the 20 passes give background threads about two seconds to post their results.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // One last pass runs anything posted during the final sleep.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // A decor view that was never laid out reports 0. The display size from the qualifiers is
        // then used: 393 dp at xhdpi (2x) gives 786 px wide, and 851 dp gives 1702 px high.
        int width = decor.getWidth() > 0 ? decor.getWidth() : app.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill sits under any transparent parts of the window; otherwise they would
        // reach the PNG as transparent pixels.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);

        // -Dscreenshot overrides the path; the default is resolved against the working directory.
        File png = new File(System.getProperty("screenshot", "target/app-start.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // compress returns false when encoding fails; PNG is lossless, so the quality of 100
            // has no effect.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("AppStart: screen (" + width + "x" + height + ") written to " + png);
    }
}
