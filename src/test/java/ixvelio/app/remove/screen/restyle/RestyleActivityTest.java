/*
 * Runs the restyle activity under Robolectric against a local backend server. A red 64x48 JPEG is
 * written to ImageFileManager's temp path, the activity is built, and the test waits for the
 * backend's styles and taps the first. Tests then read RestyleViewModel's ui state and the binding
 * to check the stored result. They also drive save as a free or pro user, checking the download
 * dialog, a toast, the saved count in shared preferences and the plans intent. The pro flag lives
 * in a process-wide DataStore, so tearDown clears it and stops Koin after each test.
 */
package ixvelio.app.remove.screen.restyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.datastore.preferences.core.PreferencesKt;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import ixvelio.app.remove.DeviceTokenRegistrationTest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.billing.ImageFileManager;
import ixvelio.app.remove.repository.AdsService;
import app.di.DataStoreKt;
import app.remove.dialog.DownloadEnhanceImageDialog;
import app.restyle.ui.RestyleViewModel;
import app.ui.util.SetProUserAction;

/**
 * The restyle screen with the backend stand-in: started as the image picker starts it, after the
 * picked photo was written to the temp image.
 */
@RunWith(RobolectricTestRunner.class)
public class RestyleActivityTest {
    /**
     * Shared by all tests in the class and stopped once in stopBackend.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        DeviceTokenRegistrationTest.useBackendSettings();
        backend = BackendServer.start(new File("."));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void tearDown() {
        // The pro flag is cleared before Koin stops, so the next test opens as a free user with a
        // fresh container.
        setPro(false);
        DefaultContextExtKt.stopKoin();
    }

    /**
     * runBlocking waits for the DataStore edit, so the flag is set before the screen reads it.
     * InterruptedException is rethrown unchecked, so tearDown needs no throws clause.
     */
    private static void setPro(boolean pro) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(
                    DataStoreKt.getDataStore(RuntimeEnvironment.getApplication()), new SetProUserAction(pro), cont));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Same polling as in the premium test, with a 20-second limit; a timeout only ends the
        // wait, and the caller's assertions then fail.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a photo, opens the screen, waits for the backend's styles and taps the first one. */
    private static RestyleActivity openAndRestyle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Taken from the same Koin container the activity resolves from.
        ImageFileManager files = KoinJavaComponent.get(ImageFileManager.class);
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // try-with-resources closes the stream, so the JPEG is complete on disk before the
        // activity is built.
        try (FileOutputStream out = new FileOutputStream(files.getTempImagePath())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RestyleActivity activity = Robolectric.buildActivity(RestyleActivity.class,
                new Intent(app, RestyleActivity.class).putExtra("ARG_IS_SAMPLE_IMAGE", false)).setup().get();
        RecyclerView styles = activity.binding.rvStyles;
        // The adapter can be null until styles arrive, hence the null check before counting.
        waitFor(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() == 7);
        assertEquals("the stand-in's 7 styles", 7, styles.getAdapter().getItemCount());

        // Lays out a 1080x300 strip so position 0 has a view holder to click.
        styles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        styles.layout(0, 0, 1080, 300);
        styles.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Stops on either outcome, a non-empty result path or an error code; the tests then check
        // which one it was.
        waitFor(() -> !state(activity).getResultPath().isEmpty() || state(activity).getErrorCode() != null);
        return activity;
    }

    /**
     * Current value of the view model's ui state, read fresh on each call.
     */
    private static RestyleViewModel.RestyleUiState state(RestyleActivity activity) {
        return activity.getViewModel().getUiState().getValue();
    }

    @Test
    public void tappingAStyleRestylesThePhotoAndShowsTheResult() throws Exception {
        RestyleActivity activity = openAndRestyle();
        RestyleViewModel.RestyleUiState state = state(activity);
        // No error, and the style at position 0 is grayscale.
        assertEquals(null, state.getErrorCode());
        assertEquals("grayscale", state.getSelectedStyleId());
        assertTrue("the backend's image was stored", new File(state.getResultPath()).length() > 0);
        // The pad shows the result; save and compare are offered.
        assertEquals(state.getResultPath(), activity.binding.vSnapPad.getTag());
        assertTrue(activity.binding.btnSave.isEnabled());
        assertEquals(View.VISIBLE, activity.binding.btnCompare.getVisibility());
        assertEquals(View.GONE, activity.binding.blockView.getVisibility());
    }

    @Test
    public void freeUserSaveOffersTheDownloadChoice() throws Exception {
        // No save interstitial left loaded by another screen's test (AdsService is process-wide).
        AdsService.interstitialOnSave = null;
        RestyleActivity activity = openAndRestyle();
        activity.binding.btnSave.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DownloadEnhanceImageFragment") != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("DownloadEnhanceImageFragment")
                instanceof DownloadEnhanceImageDialog);
        // Nothing counts as saved until a choice is made in the dialog.
        assertEquals(0, activity.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                .getInt("SAVED_RESTYLE_IMAGE_COUNT", 0));

        // The choice's free option saves; its pro option opens the plans for a result.
        DownloadEnhanceImageDialog dialog = (DownloadEnhanceImageDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("DownloadEnhanceImageFragment");
        // The free option saves, so the count in the snap_edit preferences goes from 0 to 1.
        dialog.getBinding().vFree.performClick();
        waitFor(() -> activity.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                .getInt("SAVED_RESTYLE_IMAGE_COUNT", 0) == 1);
        assertEquals(1, activity.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                .getInt("SAVED_RESTYLE_IMAGE_COUNT", 0));
        // Invoked directly, as the dialog's pro option would; it starts the plans screen for a
        // result with source image_restyle_save.
        activity.onHighTierSelected();
        Intent plans = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("image_restyle_save", plans.getStringExtra("source"));
    }

    @Test
    public void proUserSaveStoresTheResult() throws Exception {
        // Set before opening, so the screen starts as a pro user.
        setPro(true);
        RestyleActivity activity = openAndRestyle();
        activity.binding.btnSave.performClick();
        // A pro save skips the choice dialog and ends with the saved toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(ixvelio.app.remove.R.string.restyle_saved), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                .getInt("SAVED_RESTYLE_IMAGE_COUNT", 0));
        // The first save also marks firstSaveDone.
        assertTrue(activity.getFirstSaveDone());
    }
}
