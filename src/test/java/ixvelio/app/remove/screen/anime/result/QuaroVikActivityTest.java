/*
 * Runs the anime result screen the way the image picker opens it. setUp leaves what earlier
 * screens would: a 300x200 JPEG in the temp image file and a free style in the shared
 * AnimeRepository. open then builds the screen and waits until the backend's image arrives or an
 * error is shown. openVideoTab also taps the video tab and waits for the downloaded clip. The
 * tests save, share, retry or go back, and check the resulting state, dialogs, content-resolver
 * inserts and counters. The pro flag lives in a DataStore that outlives each test, so teardown
 * resets it before stopping Koin.
 */
package ixvelio.app.remove.screen.anime.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.datastore.preferences.core.PreferencesKt;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import app.billing.AnimeRepository;
import app.di.DataStoreKt;
import app.ui.util.SetProUserAction;
import common.AnimeResultTab;
import app.remove.dialog.CommonDialogFragment;
import app.billing.ImageFileManager;
import backend.BackendServer;
import ixvelio.app.remove.DeviceTokenRegistrationTest;
import ixvelio.app.remove.R;
import ixvelio.app.remove.data.Effect;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowView;
import quarovik.AnimeMediaResult;
import quarovik.AnimeVideoResultFragment;
import quarovik.SaveImageSuccessDialogFragment;
import render.RenderType;
import request.AnimeOptions;

/**
 * The anime result screen as the image picker opens it: the picked photo is the temp image the picker
 * wrote, the style is the effect chosen on the effects screen, and the backend stand-in draws the anime image.
 * NATIVE graphics, so the photo is a real JPEG the backend can read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuaroVikActivityTest {
    /**
     * Started once for the class and shared by every test.
     */
    private static BackendServer backend;
    private Application app;
    /**
     * Set by open, so a test can drive the lifecycle of the screen it opened.
     */
    private ActivityController<QuaroVikActivity> controller;

    @BeforeClass
    public static void startBackend() throws Exception {
        DeviceTokenRegistrationTest.useBackendSettings();
        backend = BackendServer.start(new File("."));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Marks the tooltip as already shown, written synchronously before the screen opens.
        app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_ANIME_REFRESH_TOOLTIP_SHOWED", true).commit();
        // What the picker leaves behind (BaseViewModel.handleImageForAnime): the photo in the temp image file,
        // a 300x200 picture, left half red, right half blue.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        canvas.drawRect(150, 0, 300, 200, blue);
        // ImageFileManager comes from Koin, which the Application has started by this point; the
        // screen reads the picked photo from its temp file.
        ImageFileManager files = KoinJavaComponent.get(ImageFileManager.class);
        File temp = files.getTempImageFile();
        try (FileOutputStream out = new FileOutputStream(temp)) {
            // JPEG at quality 95, which the backend can decode.
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // What the effects screen leaves behind: the chosen style.
        AnimeRepository repository = KoinJavaComponent.get(AnimeRepository.class);
        // A known free style with fast rendering; the last argument stays null.
        repository.options = new AnimeOptions(
                new Effect("anime_classic", "Anime classic", null, false, "Anime"), RenderType.FAST_RENDER, null);
    }

    @After
    public void stopKoin() throws InterruptedException {
        // The DataStore is process-wide, so a pro flag set by one test would carry into the next
        // unless it is cleared here.
        setProUser(false);
        DefaultContextExtKt.stopKoin();
    }

    /** The pro flag a purchase leaves in the process-wide DataStore (BaseViewModel.saveSubscriptionDetail). */
    private void setProUser(boolean pro) throws InterruptedException {
        // runBlocking waits for the edit to finish, so the flag is stored before the next open
        // reads it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(
                DataStoreKt.getDataStore(app), new SetProUserAction(pro), cont));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        // Polls for up to 20 s in 50 ms steps, idling the looper on each pass.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(50);
        }
        idle();
        // The final check turns a timeout into a failure that carries the what message.
        assertTrue(what, done.getAsBoolean());
    }

    /** Opens the screen with the picker's Intent and waits for the backend's anime image. */
    private QuaroVikActivity open() throws InterruptedException {
        // The Intent carries only this extra; the photo and style come from what setUp stored.
        Intent intent = new Intent(app, QuaroVikActivity.class).putExtra("ARG_IS_SAMPLE_IMAGE", false);
        controller = Robolectric.buildActivity(QuaroVikActivity.class, intent).setup();
        QuaroVikActivity activity = controller.get();
        // Stops on either outcome, so the error test can also use open.
        await("anime image made", () -> activity.getViewModel().uiState.getValue().currentResult != null
                || activity.getViewModel().uiState.getValue().hasError);
        return activity;
    }

    /** Opens the screen, taps the video tab as a user can (shown and enabled) and waits for the downloaded video. */
    private QuaroVikActivity openVideoTab() throws InterruptedException {
        // Robolectric's MediaPlayer plays any source as a 1.1 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1100, 0));
        QuaroVikActivity activity = open();
        // clickOn throws unless the view is shown and enabled, as a real tap needs.
        ShadowView.clickOn(activity.binding.bottomView);
        await("video downloaded",
                () -> !activity.getViewModel().uiState.getValue().currentResult.videoInternalStoragePath.isEmpty());
        return activity;
    }

    private static boolean savedDialogShown(QuaroVikActivity activity) {
        boolean dialog = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The |= keeps scanning every fragment and is true if any of them is the saved dialog.
            dialog |= f instanceof SaveImageSuccessDialogFragment;
        }
        return dialog;
    }

    @Test
    public void showsTheAnimeImageTheBackendMadeFromThePickedPhoto() throws Exception {
        QuaroVikActivity activity = open();
        assertFalse("no error", activity.getViewModel().uiState.getValue().hasError);
        // blockView stays hidden when a result arrived without an error.
        assertEquals(View.GONE, activity.binding.blockView.getVisibility());
        ImageView image = activity.findViewById(R.id.animeImage);
        assertNotNull(image);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The backend crops to fit (crop_to_fit=true): the 300x200 photo comes back square, cartoon-drawn.
        assertEquals(shown.getWidth(), shown.getHeight());
        String path = activity.getViewModel().uiState.getValue().currentResult.animeImagePath;
        // The path is the failure message, so a failure shows which file was checked.
        assertTrue(path, new File(path).getName().startsWith("anime_") && new File(path).length() > 0);
    }

    @Test
    public void backendErrorShowsRetryWhichRendersAgain() throws Exception {
        AnimeRepository repository = KoinJavaComponent.get(AnimeRepository.class);
        AnimeOptions good = repository.options;
        // A style the backend does not know: it answers 400.
        repository.options = new AnimeOptions(
                new Effect("anime_gone", "Gone", null, false, "Anime"), RenderType.FAST_RENDER, null);
        QuaroVikActivity activity = open();
        assertTrue(activity.getViewModel().uiState.getValue().hasError);
        assertEquals(View.VISIBLE, activity.binding.blockView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.btnRetry.getVisibility());

        // The working style is restored before the retry, so the second request succeeds.
        repository.options = good;
        activity.binding.btnRetry.performClick();
        await("anime image after retry", () -> activity.getViewModel().uiState.getValue().currentResult != null);
        assertEquals(View.GONE, activity.binding.blockView.getVisibility());
        assertEquals(View.GONE, activity.binding.btnRetry.getVisibility());
    }

    @Test
    public void withoutAnEffectTheScreenClosesTheFlow() throws Exception {
        AnimeRepository repository = KoinJavaComponent.get(AnimeRepository.class);
        // A default AnimeOptions carries no effect.
        repository.options = new AnimeOptions();
        Intent intent = new Intent(app, QuaroVikActivity.class).putExtra("ARG_IS_SAMPLE_IMAGE", false);
        // Built without open, which would wait the full 20 s for a result that never comes.
        QuaroVikActivity activity = Robolectric.buildActivity(QuaroVikActivity.class, intent).setup().get();
        idle();
        assertTrue(activity.isFinishing());
        // The close result the picker and the effects screen pass on to end the anime flow.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("CLOSE", false));
    }

    @Test
    public void backWithAnUnsavedResultAsksBeforeLeaving() throws Exception {
        QuaroVikActivity activity = open();
        activity.onBackPressed();
        idle();
        CommonDialogFragment ask = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogFragment) ask = (CommonDialogFragment) f;
        }
        assertNotNull("unsaved-result dialog", ask);
        assertFalse(activity.isFinishing());
        // vPrimary confirms leaving, which finishes the screen.
        ask.getBinding().vPrimary.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWritesTheResultToTheGalleryAndSaysSo() throws Exception {
        QuaroVikActivity activity = open();
        activity.binding.layoutQuaroVikShare.save.performClick();
        await("saved to the gallery",
                () -> activity.getViewModel().uiState.getValue().currentResult.animeImageGalleryUri != null);
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // The first insert Robolectric's content resolver recorded is the save.
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        // The image goes under Pictures/ followed by the app_name string.
        assertEquals("Pictures/" + app.getString(com.karumi.dexter.R.string.app_name),
                insert.getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertTrue("saved dialog shown", savedDialogShown(activity));
        // Sent to the background at once: the dialog's 3 s pass there, and it closes when the screen is back.
        controller.pause().stop();
        // 3.5 s is longer than the dialog's 3 s.
        Thread.sleep(3500);
        idle();
        // While the screen is stopped, the dialog stays.
        assertTrue(savedDialogShown(activity));
        controller.start().resume();
        idle();
        assertFalse("closed", savedDialogShown(activity));
    }

    @Test
    public void aGalleryThatTakesNoImageSaysNothingWasSaved() throws Exception {
        QuaroVikActivity activity = open();
        // MediaStore makes no row for a new image.
        Robolectric.setupContentProvider(ixvelio.app.remove.screen.picker.ImagePickerActivityTest.MediaProvider.class, MediaStore.AUTHORITY);
        activity.binding.layoutQuaroVikShare.save.performClick();
        // A fixed second of idling instead of await, because the expected outcome is that nothing
        // happens.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse("no saved dialog", savedDialogShown(activity));
        assertTrue(activity.getViewModel().uiState.getValue().currentResult.animeImageGalleryUri == null);
    }

    @Test
    public void freeAndPaidUsersReachTheVideoTabOnOpening() throws Exception {
        // Each pass sets the flag, then opens a new activity that reads it.
        for (boolean pro : new boolean[] {false, true}) {
            setProUser(pro);
            QuaroVikActivity activity = open();
            // Throws unless the tab is shown and enabled, as a finger needs it.
            ShadowView.clickOn(activity.binding.bottomView);
            assertEquals(AnimeResultTab.VIDEO, activity.getViewModel().uiState.getValue().quaroVikTab);
        }
    }

    @Test
    public void videoTabPlaysTheVideoAnimeVideoDownloaderStored() throws Exception {
        QuaroVikActivity activity = openVideoTab();
        Fragment video = activity.getSupportFragmentManager().findFragmentByTag("AnimeVideoResultFragment");
        assertTrue(video instanceof AnimeVideoResultFragment);
        PlayerView playerView = video.requireView().findViewById(R.id.videoView);
        // Waits until a player is attached and reports that it is playing.
        await("video playing", () -> playerView.getPlayer() != null && playerView.getPlayer().isPlaying());
        // AnimeVideoDownloader's file: files/videos/<ms>.mp4.
        String path = activity.getViewModel().uiState.getValue().getVideoPath();
        // Pattern.quote escapes the directory, so only the file name must match digits plus .mp4,
        // as in videos/123.mp4.
        assertTrue(path, path.matches(Pattern.quote(app.getFilesDir() + "/videos/") + "\\d+\\.mp4")
                && new File(path).length() > 0);
    }

    @Test
    public void saveOnTheVideoTabPutsTheVideoInTheGalleryAndCountsIt() throws Exception {
        QuaroVikActivity activity = openVideoTab();
        activity.binding.layoutQuaroVikShare.save.performClick();
        await("video saved", () -> !activity.getViewModel().uiState.getValue().currentResult.videoGalleryPath.isEmpty());
        ShadowContentResolver.InsertStatement insert = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertTrue("saved dialog shown", savedDialogShown(activity));
        SharedPreferences prefs = app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
        // Both counters go from 0 to 1 after one save; the preferences start fresh in every test.
        assertEquals(1, prefs.getInt("SAVED_IMAGE_COUNT", 0));
        assertEquals(1, prefs.getInt("SAVED_ANIME_IMAGE_COUNT", 0));
    }

    @Test
    public void shareOnTheVideoTabSendsTheGalleryVideosContentUri() throws Exception {
        QuaroVikActivity activity = openVideoTab();
        activity.binding.layoutQuaroVikShare.shareMore.performClick();
        // peek leaves the Intent queued, and the next line takes it.
        await("share sheet", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send Intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("video/*", send.getType());
        // The shared stream is the gallery content Uri recorded at save time, not the internal
        // file path.
        assertEquals(activity.getViewModel().uiState.getValue().currentResult.videoGalleryPath, stream.toString());
        assertTrue(stream.toString(), stream.toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/"));
    }
}
