/*
 * Drives the remove-objects editor under Robolectric against a local backend that starts once for
 * the class. Each test writes a synthetic photo into the image file manager's large and working
 * temp files with pick or pickShapes, opens EditPhotoActivity, clicks its views, and polls the
 * main looper until the view model's results show on screen. Several pieces of state outlive a
 * single activity: the static backend, the process-wide DataStore pro flag,
 * AdsService.rewardedAdCount and the "snap_edit" preference counters. setUp and the @After method
 * set these back. scanSelectRemove is the shared path: scan, tap the first found object, remove,
 * then wait.
 */
package ixvelio.app.remove.screen.editor;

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
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.datastore.preferences.core.PreferencesKt;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.base.BaseActivity;
import app.di.DataStoreKt;
import app.remove.dialog.CommonDialogFragment;
import app.remove.dialog.DownloadImageSelectionFragment;
import app.remove.listener.SnackMessageView;
import app.ui.util.SetProUserAction;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.remove.dialog.ConfirmDialog;
import app.remove.dialog.ErrorPopupFragment;
import app.billing.ImageFileManager;
import backend.BackendServer;
import ixvelio.app.remove.DeviceTokenRegistrationTest;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.picker.ImagePickerActivityTest;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The remove-objects editor's jobs, driven through its own views, dispatchers and view model. */
@RunWith(RobolectricTestRunner.class)
public class EditPhotoActivityTest {
    /**
     * RED passes isRed (red 250 > 200, green 40 < 100, blue 40 < 100). BLUE fails it because its
     * red is 30, so isRed on a pixel tells the square apart from the background.
     */
    private static final int RED = Color.rgb(250, 40, 40);
    private static final int BLUE = Color.rgb(30, 120, 200);
    /**
     * Static so one server serves every test in the class; it is started before any activity opens
     * and stopped after the last test.
     */
    private static BackendServer backend;
    private Application app;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Called before the server starts, so the settings are in place when BackendServer.start
        // runs.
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
        // Both tutorial flags are committed before any activity opens, so the editor reads them as
        // already shown.
        app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                .putBoolean(EditPhotoActivity.SHOWN_AI_TUTORIAL, true)
                .putBoolean(EditPhotoActivity.SHOWN_BRUSH_TUTORIAL, true).commit();
        // A 300x200 blue photo with an 80x80 red square over x 100..179 and y 60..139. centre()
        // samples (140, 100), which is inside the square, so isRed(centre) holds until the square
        // is erased.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BLUE);
        for (int y = 60; y < 140; y++) for (int x = 100; x < 180; x++) photo.setPixel(x, y, RED);
        // A preview limit of 1280 is above 300, so the working copy keeps the full 300x200 size
        // that the tap and centre coordinates assume.
        pick(photo, 1280);
        // The counter is static and outlives the activity, so it is cleared here to stop one
        // test's rewarded count from reaching the next.
        AdsService.rewardedAdCount = 0;
        // Robolectric reports no internet by default; the editor checks for it before each request.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Set on the current active network. scanWithoutInternetShowsTheErrorAndSendsNothing later
        // replaces it with a capabilities object that has no INTERNET.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The picked photo written as the picker's view model does it (large copy + working copy of at most preview px). */
    private void pick(Bitmap photo, int preview) throws Exception {
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // PNG at quality 100 is lossless, so the red square keeps exactly RED in the file the
            // copies are made from.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageFileManager files = KoinJavaComponent.get(ImageFileManager.class);
        // The large copy is capped at 3000 px. Asserting the boolean makes a failed write stop the
        // test here rather than later in open().
        assertTrue(files.saveScaledUriToFile(Uri.fromFile(picked), 3000, new File(files.getLargeTempImagePath())));
        assertTrue(files.saveScaledUriToFile(Uri.fromFile(picked), preview, files.getTempImageFile()));
    }

    /** k times 300x200: green-grey 2-px stripes (too faint to be found), a red square and a larger blue one; working copy 300x200. */
    private void pickShapes(int k) throws Exception {
        // Builds a 300k x 200k image. x and y are divided by k so every shape keeps its 300x200
        // position scaled up. For k = 6 the image is 1800x1200, and the red square covers x
        // 600..1079 and y 360..839.
        int w = 300 * k;
        int[] px = new int[w * 200 * k];
        for (int i = 0; i < px.length; i++) {
            int x = i % w / k, y = i / w / k;
            // The stripe test uses the unscaled column i % w, so stripes stay 2 px wide at every
            // k: columns 0 and 1 have green 100, columns 2 and 3 have green 156, and so on. The
            // blue rectangle covers x 200..289 and y 20..179 before scaling.
            px[i] = x >= 100 && x < 180 && y >= 60 && y < 140 ? RED : x >= 200 && x < 290 && y >= 20 && y < 180 ? BLUE
                    : Color.rgb(128, i % w / 2 % 2 == 0 ? 100 : 156, 128);
        }
        // A preview of 300 keeps the working copy at 300x200 for every k, while the large copy
        // stays 300k wide up to the 3000 cap. That gives 1800 for k = 6 and 2400 for k = 8, the
        // widths the save tests expect.
        pick(Bitmap.createBitmap(px, w, 200 * k, Bitmap.Config.ARGB_8888), 300);
    }

    /** The pro flag lives in a process-wide DataStore. */
    private static void setPro(boolean pro) throws Exception {
        // runBlocking lets Java call the suspending DataStore edit and waits for it, so the new
        // flag is stored before the next line runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(
                DataStoreKt.getDataStore(RuntimeEnvironment.getApplication()), new SetProUserAction(pro), cont));
    }

    @After
    public void stopKoin() throws Exception {
        // The pro flag and the ad counter live outside the activity, so they are set back here.
        // The global Koin context is then stopped.
        setPro(false);
        AdsService.rewardedAdCount = 0;
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Polls at most 200 times. Each pass sleeps 50 ms so background work on real threads can
     * progress, then idles the main looper so posted results are applied, giving a bound of about
     * 10 s. The final assert checks once more, so a condition that turns true on the last pass
     * still succeeds.
     */
    private static void waitFor(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** Opened as BaseActivity.openEditPhoto does once the picked image is ready. */
    private EditPhotoActivity open() throws Exception {
        // Built by class name through the BaseActivity constant rather than the class literal.
        Intent intent = new Intent().setClassName(app, BaseActivity.EDIT_PHOTO_ACTIVITY)
                .putExtra(BaseActivity.ARG_IS_SAMPLE_IMAGE, false);
        // setup() runs the full lifecycle to a visible activity. The photo loads asynchronously,
        // so open() waits until shown() returns a bitmap.
        EditPhotoActivity a = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
        waitFor("photo shown", () -> shown(a) != null);
        return a;
    }

    private static Bitmap shown(EditPhotoActivity a) {
        // Returns null until the image view holds a BitmapDrawable, which is what open() polls
        // for.
        Object d = a.binding.editPad.binding.imageView.getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /**
     * (140, 100) is inside the red square of both pick() photos at the 300x200 working size.
     */
    private static int centre(Bitmap b) {
        return b.getPixel(140, 100);
    }

    private static boolean isRed(int c) {
        // Loose thresholds accept a red that has been resampled or compressed, while BLUE, the
        // grey stripes and filled-in pixels all fail.
        return Color.red(c) > 200 && Color.green(c) < 100 && Color.blue(c) < 100;
    }

    /** Auto AI on the tools bar, a tap on the found object on the photo, then Remove. */
    private SnapDrawingView scanSelectRemove(EditPhotoActivity a) throws Exception {
        a.binding.editTools.getAutoAiView().performClick();
        SnapDrawingView drawing = a.binding.editPad.binding.drawingView;
        // Detection finishes on the backend's schedule, so the test polls until the drawing view
        // has at least one object.
        waitFor("objects detected", () -> !drawing.detectedObjects.isEmpty());
        RectF box = drawing.detectedObjects.get(0).getRectF();
        // Taps the centre of the first object's box in image coordinates. touch() maps that point
        // to view pixels.
        tap(drawing, box.centerX(), box.centerY());
        assertTrue("Remove enabled after selecting", a.binding.btnRemove.isEnabled());
        a.binding.btnRemove.performClick();
        // Both conditions are needed. hasEdits confirms the view model recorded the removal, and
        // the centre check confirms the new bitmap has reached the screen.
        waitFor("erase applied", () -> a.getViewModel().hasEdits() && !isRed(centre(shown(a))));
        return drawing;
    }

    /** A finger event at a 300x200 image point, mapped the way the drawing view fits the photo (centred). */
    private static void touch(View v, int action, float ix, float iy) {
        // Fits 300x200 inside the view and centres it. For a 600x600 view, s = min(2, 3) = 2, the
        // image fills 600x400 with a vertical offset of (600 - 400) / 2 = 100, and image point
        // (140, 100) lands at view (280, 300).
        float s = Math.min(v.getWidth() / 300f, v.getHeight() / 200f);
        long t = SystemClock.uptimeMillis();
        // Down time and event time are equal and meta state is 0, enough for the view's own touch
        // handling.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action,
                (v.getWidth() - 300 * s) / 2 + ix * s, (v.getHeight() - 200 * s) / 2 + iy * s, 0));
    }

    private static void tap(View v, float ix, float iy) {
        touch(v, MotionEvent.ACTION_DOWN, ix, iy);
        touch(v, MotionEvent.ACTION_UP, ix, iy);
        // Idles after ACTION_UP so any work the view posts in response runs before the caller
        // checks the Remove button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithThePickedPhoto() throws Exception {
        EditPhotoActivity a = open();
        Bitmap photo = shown(a);
        assertEquals(300, photo.getWidth());
        assertEquals(200, photo.getHeight());
        assertTrue(isRed(centre(photo)));
        // Before any scan or brush stroke there is no selection, so Remove starts disabled; Undo
        // does too because there is no history.
        assertFalse("nothing to remove yet", a.binding.btnRemove.isEnabled());
        assertFalse("nothing to undo yet", a.binding.ibUndo.isEnabled());
    }

    @Test
    public void scanSelectAndRemoveReplacesThePhoto() throws Exception {
        EditPhotoActivity a = open();
        SnapDrawingView drawing = scanSelectRemove(a);
        // The pick() photo has only the red square on plain blue, so exactly one object is
        // expected.
        assertEquals(1, drawing.detectedObjects.size());
        assertNotNull("session from the backend", a.getSessionId());
        // The removed object's mask id must be recorded on the drawing view, not just erased from
        // the bitmap.
        assertTrue(drawing.removedMaskIds.contains(drawing.detectedObjects.get(0).getMaskId()));
        assertFalse("the red square is filled in", isRed(centre(shown(a))));
        assertTrue(a.binding.ibUndo.isEnabled());
    }

    @Test
    public void undoAndRedoAnEdit() throws Exception {
        EditPhotoActivity a = open();
        scanSelectRemove(a);
        a.binding.ibUndo.performClick();
        waitFor("undo shows the photo again", () -> isRed(centre(shown(a))));
        assertFalse(a.getViewModel().hasEdits());
        assertTrue(a.binding.ibRedo.isEnabled());
        a.binding.ibRedo.performClick();
        waitFor("redo removes again", () -> !isRed(centre(shown(a))));
        assertTrue(a.getViewModel().hasEdits());
        // A single redo uses up the only undone step, so the redo history ends empty.
        assertTrue(a.getViewModel().redoHistory.isEmpty());
    }

    private Bitmap saved(EditPhotoActivity a) throws Exception {
        Uri saved = a.getViewModel().getSavedImage().uri;
        // A content scheme shows the image went through the content resolver, which is also how it
        // is read back below.
        assertEquals("content", saved.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(saved)) {
            return android.graphics.BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void saveWritesTheEditedPhotoToTheGalleryAndCountsIt() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
        // Baselines are read first, so the checks compare against whatever count the preferences
        // already hold.
        int images = prefs.getInt("SAVED_IMAGE_COUNT", 0), removals = prefs.getInt("SAVED_REMOVE_IMAGE_COUNT", 0);
        EditPhotoActivity a = open();
        scanSelectRemove(a);
        a.binding.btnSave.performClick();
        // Waits on the removal counter, then checks that the general save counter rose by the same
        // one.
        waitFor("saved and counted", () -> prefs.getInt("SAVED_REMOVE_IMAGE_COUNT", 0) == removals + 1);
        assertEquals(images + 1, prefs.getInt("SAVED_IMAGE_COUNT", 0));
        ViewGroup content = a.findViewById(android.R.id.content);
        int popups = 0;
        // Counts SnackMessageView children of the content root, so a doubled save popup would fail
        // the test.
        for (int i = 0; i < content.getChildCount(); i++) if (content.getChildAt(i) instanceof SnackMessageView) popups++;
        assertEquals("one saved popup", 1, popups);
        Bitmap stored = saved(a);
        assertNotNull("an image was written", stored);
        assertFalse("the edited photo was saved", isRed(centre(stored)));
    }

    @Test
    public void bestOnTheTierSheetOpensThePlansOrSavesAtBest() throws Exception {
        // k = 8 gives a 2400x1600 large copy, the width a best-quality save is expected to return.
        pickShapes(8);
        EditPhotoActivity a = open();
        scanSelectRemove(a);
        // The free rewarded saves are used up: Save opens the tier sheet.
        AdsService.rewardedAdCount = AdsService.MAX_FREE_REWARD_ADS;
        a.binding.btnSave.performClick();
        ((DownloadImageSelectionFragment) shownDialog(a, DownloadImageSelectionFragment.class)).getBinding().vBestQuality.performClick();
        Intent plans = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseActivity.PREMIUM_PLAN_ACTIVITY, plans.getComponent().getClassName());
        assertEquals("select_tier_popup", plans.getStringExtra("source"));
        a.binding.btnSave.performClick();
        DownloadImageSelectionFragment sheet = (DownloadImageSelectionFragment) shownDialog(a, DownloadImageSelectionFragment.class);
        // Pro is set while the second sheet is showing, so the same Best button now saves the full
        // 2400 px image.
        setPro(true);
        sheet.getBinding().vBestQuality.performClick();
        waitFor("saved", () -> a.getViewModel().getSavedImage() != null);
        assertEquals(2400, saved(a).getWidth());
    }

    @Test
    public void twoRewardedHighSavesComeBackAtTheLargeSize() throws Exception {
        // k = 6 gives an 1800 px wide large copy, the width both saves must return.
        pickShapes(6);
        EditPhotoActivity a = open();
        scanSelectRemove(a);
        for (int i = 0; i < 2; i++) {
            a.binding.btnSave.performClick();
            ((CommonDialogFragment) shownDialog(a, CommonDialogFragment.class)).getBinding().vPrimary.performClick();
            int done = i + 1;
            // SaveDone's after-save work (it clears the dialogs) is over before the next click.
            waitFor("saved", () -> app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getInt("SAVED_REMOVE_IMAGE_COUNT", 0) == done);
            assertEquals("save " + i, 1800, saved(a).getWidth());
        }
    }

    /** Native graphics: the device-side save composes with Canvas. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void localHighSaveKeepsTheOriginalOutsideTheErasedRegion() throws Exception {
        // These defaults turn on the device-side save and set the save sizes read by the editor.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("remove_object_config",
                "{\"save_image_local\":true,\"standard_dimension\":1200,\"high_dimension\":1920,\"pro_dimension\":3000}"));
        pickShapes(6);
        setPro(true);
        EditPhotoActivity a = open();
        scanSelectRemove(a);
        a.binding.btnSave.performClick();
        waitFor("saved", () -> a.getViewModel().getSavedImage() != null);
        Bitmap saved = saved(a);
        // The large temp image is the reference the saved result must match outside the erased
        // area.
        Bitmap original = android.graphics.BitmapFactory.decodeFile(a.getViewModel().bitmapHandler.getLargeTempImagePath());
        assertEquals(original.getWidth(), saved.getWidth());
        long diff = 0, n = 0;
        // Every 5th row from 30 to 1165 across columns 20..559 lies left of the red square, which
        // starts at x 600 at k = 6. Comparing green there catches any blur of the 100/156 stripes
        // caused by resampling the untouched area.
        for (int y = 30; y < 1170; y += 5) for (int x = 20; x < 560; x++, n++) {
            diff += Math.abs(Color.green(saved.getPixel(x, y)) - Color.green(original.getPixel(x, y)));
        }
        // The mean absolute green difference must stay under 6 per sampled pixel.
        assertTrue("mean difference " + diff / n, diff < 6 * n);
        // (840, 600) is the sampling point (140, 100) scaled by 6, the centre of the enlarged red
        // square.
        assertFalse("the red square is erased", isRed(saved.getPixel(840, 600)));
    }

    @Test
    public void removalAfterAnUndoLeavesTheUndoneObjectInPlace() throws Exception {
        // k = 1 puts the blue rectangle at x 200..289 and y 20..179 of the working copy, so (245,
        // 100) taps inside it.
        pickShapes(1);
        EditPhotoActivity a = open();
        SnapDrawingView drawing = scanSelectRemove(a);
        a.binding.ibUndo.performClick();
        waitFor("undo shows red again", () -> isRed(centre(shown(a))));
        tap(drawing, 245, 100);
        a.binding.btnRemove.performClick();
        // BLUE has a blue channel of 200, so a value under 170 there means that area was replaced.
        waitFor("blue erased", () -> a.getViewModel().hasEdits() && Color.blue(shown(a).getPixel(245, 100)) < 170);
        // After the undo, removing the blue object must not bring back the earlier removal of the
        // red square.
        assertTrue("red stays in place", isRed(centre(shown(a))));
    }

    // ---- rules the jobs rest on ----

    /** Native graphics: the device-side save composes with Canvas. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGalleryThatTakesNoImageShowsTheErrorAndCountsNoSave() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
        int removals = prefs.getInt("SAVED_REMOVE_IMAGE_COUNT", 0);
        // A pro user's photo large enough for the HIGH save.
        pickShapes(6);
        setPro(true);
        EditPhotoActivity a = open();
        scanSelectRemove(a);
        // MediaStore makes no row for a new image.
        Robolectric.setupContentProvider(ImagePickerActivityTest.MediaProvider.class, MediaStore.AUTHORITY);
        // The backend's large image, then the device-side composite.
        for (boolean local : new boolean[] {false, true}) {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("remove_object_config",
                    "{\"save_image_local\":" + local + ",\"standard_dimension\":1200,\"high_dimension\":1920,\"pro_dimension\":3000}"));
            a.binding.btnSave.performClick();
            // The error popup is dismissed each round so the next round's check finds a fresh one.
            waitFor("error shown", () -> shownDialog(a, ErrorPopupFragment.class) != null);
            ((ErrorPopupFragment) shownDialog(a, ErrorPopupFragment.class)).dismiss();
            // The editor's states go on through the main thread a step at a time.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // No counter change and isCanSave still true show that the failed write left the edit
            // waiting to be saved.
            assertEquals("no save counted", removals, prefs.getInt("SAVED_REMOVE_IMAGE_COUNT", 0));
            assertTrue("still to be saved", a.getViewModel().isCanSave());
        }
    }

    private static Fragment shownDialog(EditPhotoActivity a, Class<?> type) {
        // Idles first so pending fragment transactions commit before the fragment list is read;
        // returns null when none matches.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }

    /** Native graphics: the brush mask is drawn with Canvas, which the legacy mode leaves blank. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void brushStrokesAreRemovedToo() throws Exception {
        EditPhotoActivity a = open();
        // Brush mode is picked before painting, so the touches below paint a mask rather than
        // select objects.
        a.binding.editTools.getBrushView().performClick();
        View drawing = a.binding.editPad.binding.drawingView;
        assertFalse(a.binding.btnRemove.isEnabled());
        // Ten strokes on rows 65, 73, ..., 137 run from x 100 to x 180, covering the red square.
        for (int row = 65; row < 140; row += 8) {
            touch(drawing, MotionEvent.ACTION_DOWN, 100, row);
            touch(drawing, MotionEvent.ACTION_MOVE, 180, row);
            touch(drawing, MotionEvent.ACTION_UP, 180, row);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("Remove enabled after painting", a.binding.btnRemove.isEnabled());
        a.binding.btnRemove.performClick();
        waitFor("brushed area erased", () -> a.getViewModel().hasEdits() && !isRed(centre(shown(a))));
    }

    @Test
    public void anObjectCheckedInTheListIsSelectedOnThePhoto() throws Exception {
        EditPhotoActivity a = open();
        a.binding.editTools.getAutoAiView().performClick();
        SnapDrawingView drawing = a.binding.editPad.binding.drawingView;
        waitFor("objects detected", () -> !drawing.detectedObjects.isEmpty());
        // Tapping the object count opens the detected-objects panel.
        a.binding.editTools.getBinding().tvObjectCount.performClick();
        assertEquals(View.VISIBLE, a.binding.detectedObjects.getVisibility());
        a.binding.detectedObjects.findViewById(ixvelio.app.remove.R.id.tabOther).performClick();
        androidx.recyclerview.widget.RecyclerView list =
                a.binding.detectedObjects.findViewById(ixvelio.app.remove.R.id.rvObjects);
        // Robolectric does not lay out this list by itself, so it is measured and laid out at
        // 600x800 to create its row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        // The single red object is expected to be the only row under the tabOther tab.
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String id = drawing.detectedObjects.get(0).getMaskId();
        assertTrue(drawing.selectedMaskIds.contains(id));
        assertTrue("Remove enabled after checking the row", a.binding.btnRemove.isEnabled());
        // A row checked for an object the photo already has selected: it stays selected.
        a.binding.detectedObjects.getOnObjectSelect().invoke(id, true);
        assertTrue(drawing.selectedMaskIds.contains(id));
    }

    @Test
    public void compareShowsTheOriginalWhilePressed() throws Exception {
        EditPhotoActivity a = open();
        scanSelectRemove(a);
        long t = SystemClock.uptimeMillis();
        // Pressing the compare button must show the unedited photo at once, with no looper idle
        // between the event and the check.
        a.binding.compareButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue("original while pressed", isRed(centre(shown(a))));
        a.binding.compareButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        assertFalse("edited photo again", isRed(centre(shown(a))));
    }

    @Test
    public void revertConfirmedBringsBackTheOriginal() throws Exception {
        EditPhotoActivity a = open();
        scanSelectRemove(a);
        a.binding.ibRevert.performClick();
        ConfirmDialog confirm = (ConfirmDialog) shownDialog(a, ConfirmDialog.class);
        assertNotNull("revert asks first", confirm);
        confirm.getBinding().vConfirm.performClick();
        waitFor("original shown again", () -> isRed(centre(shown(a))));
        assertFalse(a.getViewModel().hasEdits());
        // A confirmed revert clears the redo history as well as the edits.
        assertFalse("nothing left to redo after a revert", a.binding.ibRedo.isEnabled());
    }

    @Test
    public void backWithUnsavedEditsAsksBeforeLeaving() throws Exception {
        EditPhotoActivity a = open();
        scanSelectRemove(a);
        a.binding.ibBack.performClick();
        ConfirmDialog confirm = (ConfirmDialog) shownDialog(a, ConfirmDialog.class);
        assertNotNull("unsaved edits: the editor asks", confirm);
        // The editor must not finish before the dialog is answered.
        assertFalse(a.isFinishing());
        confirm.getBinding().vConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("Leave closes the editor", a.isFinishing());
    }

    @Test
    public void backWithoutEditsLeavesAtOnce() throws Exception {
        EditPhotoActivity a = open();
        a.binding.ibBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no edits, Back finishes the activity with no dialog.
        assertTrue(a.isFinishing());
    }

    @Test
    public void scanOfAPlainPhotoSaysNothingWasFound() throws Exception {
        // A plain blue photo with nothing to find.
        Bitmap plain = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        plain.eraseColor(BLUE);
        pick(plain, 1280);
        EditPhotoActivity a = open();
        a.binding.editTools.getAutoAiView().performClick();
        waitFor("no-object dialog", () -> shownDialog(a, CommonDialogFragment.class) != null);
        assertTrue(a.binding.editPad.binding.drawingView.detectedObjects.isEmpty());
        // Nothing was found, so there is nothing to select and Remove stays disabled.
        assertFalse(a.binding.btnRemove.isEnabled());
    }

    @Test
    public void scanWithoutInternetShowsTheErrorAndSendsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // An empty capabilities object has no INTERNET, so the editor's connectivity check fails.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        EditPhotoActivity a = open();
        a.binding.editTools.getAutoAiView().performClick();
        waitFor("error shown", () -> shownDialog(a, ErrorPopupFragment.class) != null);
        assertTrue(a.binding.editPad.binding.drawingView.detectedObjects.isEmpty());
        // A null session id shows that no request reached the backend.
        assertEquals(null, a.getSessionId());
    }
}
