/*
 * Checks the enhance screen under Robolectric against a local backend that starts once for the
 * class. setUp writes a small JPEG to files/images/snap_edit_temp.jpg, and each test opens
 * EnhanceImageActivity with the picker's Intent. Tests then wait on the view model's afterFlow,
 * facesState and resultUri, and check views, dialogs and the saved gallery image. Robolectric does
 * not draw or lay out views by itself, so faceRow and drawn do that. waitFor polls for up to 20 s,
 * and near compares colours loosely because JPEG is lossy.
 */
package ixvelio.app.remove.screen.enhance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.base.BaseActivity;
import app.remove.dialog.CommonDialogFragment;
import app.remove.dialog.ConfirmDialog;
import app.remove.dialog.DownloadEnhanceImageDialog;
import app.remove.dialog.DownloadLimitDialog;
import backend.BackendServer;
import ixvelio.app.remove.DeviceTokenRegistrationTest;
import ixvelio.app.remove.R;
import ixvelio.app.remove.repository.AdsService;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The enhance screen's jobs, opened as the picker opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EnhanceImageActivityTest {
    /**
     * Static so one server serves the class; lostConnectionOffersRetryThatEnhancesAgain stops it
     * and assigns a new one.
     */
    private static BackendServer backend;
    private Application app;
    /**
     * Kept as a field so tests can overwrite the photo before open() or compare against it.
     */
    private File picked;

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
        // Both tutorials seen: nothing covers the screen.
        app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                .putBoolean("SHOWN_ENHANCE_SLIDER_TUTORIAL", true)
                .putBoolean("SHOWN_ENHANCE_MODELS_TUTORIAL", true)
                .commit();
        // What BaseViewModel.handleImageForEnhance leaves after picking: the scaled photo in the temp file.
        picked = new File(app.getFilesDir(), "images/snap_edit_temp.jpg");
        picked.getParentFile().mkdirs();
        // A 60x40 photo. The tests below expect a 120x80 result, twice each side.
        writePhoto(picked, 60, 0xE0AC8C);
    }

    /** A [width]x40 photo of [rgb] with a darker band down the left (a skin tone in the centre counts as a face). */
    private static void writePhoto(File to, int width, int rgb) throws Exception {
        // Columns 0..9 form the darker band and every other column is rgb. Pixels sampled as "the
        // photo" elsewhere are taken from x >= 10.
        BufferedImage photo = new BufferedImage(width, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < 40; y++) photo.setRGB(x, y, x < 10 ? 0x303030 : rgb);
        }
        // ImageIO.write returns false when it has no writer for the format, and the assert turns
        // that into a failure.
        assertTrue(ImageIO.write(photo, "jpg", to));
    }

    @After
    public void stopKoin() {
        // Stops the global Koin context after each test.
        DefaultContextExtKt.stopKoin();
    }

    /** Opens the screen with the Intent ImagePickerActivity.finishUnlessEnhanceImage builds. */
    private EnhanceImageActivity open() {
        // setup() runs the whole lifecycle at once.
        // uploadProgressShowsWhileThePhotoUploadsAndGoesWithTheResult steps through it itself
        // through screen().
        return screen().setup().get();
    }

    private ActivityController<EnhanceImageActivity> screen() {
        Intent intent = new Intent().setClassName(app, BaseActivity.ENHANCE_IMAGE_ACTIVITY)
                .putExtra("ARG_IS_SAMPLE_IMAGE", false);
        return Robolectric.buildActivity(EnhanceImageActivity.class, intent);
    }

    /** Model 3 (contrast stretched too) differs from the photo even where it is plain: the path of its result. */
    private static String pickModel3(EnhanceImageActivity activity) throws InterruptedException {
        // Waits for the face list first, as every test does before pressing a model button.
        waitFor("faces listed", () -> !activity.getViewModel().facesState.getValue().faces.isEmpty());
        activity.binding.btnModel3.performClick();
        // Result files end with the model number minus one: model 3 gives "_2.jpg", and model 2
        // gives "_1.jpg" in anotherModelShowsThatModelsResult.
        waitFor("model 3 shown", () -> String.valueOf(activity.getViewModel().afterFlow.getValue()).endsWith("_2.jpg"));
        return activity.getViewModel().afterFlow.getValue();
    }

    /** Row [index] of the faces strip (0: the whole image, then the faces). */
    private static View faceRow(EnhanceImageActivity activity, int index) {
        RecyclerView list = activity.binding.rvFaces;
        // Measured and laid out at 600x200 so the RecyclerView creates its rows; without this
        // getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 200);
        return list.getChildAt(index);
    }

    /** The pixel drawn at [quarter] quarters of [view]'s width, half its height. */
    private static int drawn(View view, int quarter) {
        // Draws the view into a bitmap of its own size. The tests that call this run with native
        // graphics so the drawing is real. For a 600-wide view, quarter 3 samples x = 450.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() * quarter / 4, view.getHeight() / 2);
    }

    private static boolean near(int rgb, int other) {
        // Shifts 0, 8 and 16 compare blue, green and red; each must be within 10, and alpha is
        // ignored.
        for (int shift = 0; shift <= 16; shift += 8) {
            if (Math.abs((rgb >> shift & 0xff) - (other >> shift & 0xff)) > 10) return false;
        }
        return true;
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // A 20 s deadline measured in wall time. The main looper is idled before each sleep and
        // once more after the loop, so a result posted at the end is still applied before the
        // final check.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, done.getAsBoolean());
    }

    private static Fragment shown(EnhanceImageActivity activity, Class<?> type) {
        // Idles first so pending fragment transactions commit; returns null when no fragment of
        // the type is shown.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }

    @Test
    public void pickedPhotoIsEnhancedByTheBackendAndShownBeforeAndAfter() throws Exception {
        EnhanceImageActivity activity = open();
        waitFor("the enhanced image arrived", () -> activity.getViewModel().afterFlow.getValue() != null);
        // The result is the stand-in's answer: the photo enlarged by the default zoom factor 2.
        BufferedImage after = ImageIO.read(new File(activity.getViewModel().afterFlow.getValue()));
        // The 60x40 photo comes back as 120x80.
        assertEquals(120, after.getWidth());
        assertEquals(80, after.getHeight());
        // The before image stays the picked temp file itself.
        assertEquals(picked.getPath(), activity.getViewModel().beforeFlow.getValue());
        // On screen: the block view is off, the slider shows the after image, save is enabled.
        waitFor("after image on the slider", () -> {
            ImageView afterView = activity.binding.vSnapPad.findViewById(R.id.after_image_view_id);
            return afterView.getVisibility() == View.VISIBLE && afterView.getDrawable() != null;
        });
        assertEquals(View.GONE, activity.binding.blockView.getVisibility());
        assertTrue(activity.binding.enhanceButton.isEnabled());
    }

    @Test
    public void anotherModelShowsThatModelsResult() throws Exception {
        EnhanceImageActivity activity = open();
        waitFor("faces of the answer listed", () -> !activity.getViewModel().facesState.getValue().faces.isEmpty());
        String model1 = activity.getViewModel().afterFlow.getValue();
        activity.binding.btnModel2.performClick();
        // Waits until afterFlow changes from model 1's path rather than for a particular value.
        waitFor("model 2's image shown", () -> !model1.equals(activity.getViewModel().afterFlow.getValue()));
        assertEquals(2, activity.getViewModel().modelId);
        assertEquals(2, activity.faceController.getSelectedModel());
        // The selected model's button is disabled while the other models stay enabled.
        assertFalse("the chosen model can't be picked again", activity.binding.btnModel2.isEnabled());
        assertTrue(activity.binding.btnModel1.isEnabled());
        assertTrue(activity.getViewModel().afterFlow.getValue().endsWith("_1.jpg"));
    }

    @Test
    public void freeUserSavesThroughTheDownloadChoice() throws Exception {
        EnhanceImageActivity activity = open();
        waitFor("enhanced", () -> activity.binding.enhanceButton.isEnabled()
                && activity.getViewModel().afterFlow.getValue() != null);
        activity.binding.enhanceButton.performClick();
        DownloadEnhanceImageDialog choice = (DownloadEnhanceImageDialog) shown(activity, DownloadEnhanceImageDialog.class);
        assertNotNull("unpaid users get the download choice", choice);
        choice.getBinding().vFree.performClick();
        // resultUri is set once the save is done, so it serves as the completion signal.
        waitFor("saved", () -> activity.getViewModel().resultUri != null);
        assertEquals("Saved to your gallery", ShadowToast.getTextOfLatestToast());
        // DeviceTokenRegistrationTest.prefs() holds the save counters; one free save adds one.
        assertEquals(1, DeviceTokenRegistrationTest.prefs().getInt("SAVED_ENHANCE_IMAGE_COUNT", 0));
        assertTrue(activity.isImageSaved);
        // The download choice is closed after saving.
        assertTrue(shown(activity, DownloadEnhanceImageDialog.class) == null);
        try (InputStream in = app.getContentResolver().openInputStream(activity.getViewModel().resultUri)) {
            Bitmap stored = BitmapFactory.decodeStream(in);
            // The gallery copy keeps the full 120 px result width.
            assertEquals(120, stored.getWidth());
        }
    }

    @Test
    public void lostConnectionOffersRetryThatEnhancesAgain() throws Exception {
        // The server is down before open(), so the first enhance request fails.
        backend.stop();
        EnhanceImageActivity activity;
        try {
            activity = open();
            waitFor("retry offered", () -> activity.binding.btnRetry.getVisibility() == View.VISIBLE);
        } finally {
            // Restarted in finally, so a failed wait still leaves a running server for the retry
            // below and for later tests; @AfterClass stops this new instance.
            backend = BackendServer.start(new File("."));
        }
        CommonDialogFragment dialog = (CommonDialogFragment) shown(activity, CommonDialogFragment.class);
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.popup_enhance_retry_body), dialog.getBinding().tvContent.getText().toString());
        // The dialog's primary button retries the enhance.
        dialog.getBinding().vPrimary.performClick();
        waitFor("enhanced after the retry", () -> activity.getViewModel().afterFlow.getValue() != null);
        // A successful retry hides the retry button again.
        assertEquals(View.GONE, activity.binding.btnRetry.getVisibility());
    }

    @Test
    public void backAsksBeforeDroppingAnUnsavedResult() throws Exception {
        EnhanceImageActivity activity = open();
        waitFor("enhanced", () -> activity.getViewModel().afterFlow.getValue() != null);
        activity.binding.btnBack.performClick();
        ConfirmDialog confirm = (ConfirmDialog) shown(activity, ConfirmDialog.class);
        assertNotNull("unsaved result: asks first", confirm);
        assertFalse(activity.isFinishing());
        confirm.getBinding().vConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photoWithoutFacesSaysSoAndGreysTheModels() throws Exception {
        // Rewrites the photo in another colour before opening, and this photo is expected to yield
        // no faces.
        writePhoto(picked, 60, 0x4060C0);
        EnhanceImageActivity activity = open();
        waitFor("enhanced", () -> activity.getViewModel().afterFlow.getValue() != null);
        CommonDialogFragment dialog = (CommonDialogFragment) shown(activity, CommonDialogFragment.class);
        assertNotNull("no-faces dialog", dialog);
        assertEquals("No faces were found in this photo.", dialog.getBinding().tvContent.getText().toString());
        assertEquals(View.GONE, activity.binding.blockView.getVisibility());
        // ink400 is the greyed text colour for the model buttons when there are no faces.
        assertEquals(activity.getColor(R.color.ink400), activity.binding.btnModel1.getCurrentTextColor());
    }

    @Test
    public void modelsHiddenForAnAnswerWithFewerComeBackWithMore() throws Exception {
        EnhanceImageActivity activity = open();
        waitFor("faces listed", () -> !activity.getViewModel().facesState.getValue().faces.isEmpty());
        // Pushes a FacesState straight into facesFlow with no backend involved. A first value of 1
        // hides model 2, and 3 brings models 2 and 3 back.
        activity.getViewModel().facesFlow.setValue(new app.enhance.ui.EnhanceImageViewModel.FacesState(1, java.util.Collections.emptyList()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.btnModel2.getVisibility());
        activity.getViewModel().facesFlow.setValue(new app.enhance.ui.EnhanceImageViewModel.FacesState(3, java.util.Collections.emptyList()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.btnModel2.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.btnModel3.getVisibility());
    }

    @Test
    public void zoomX4SendsUnpaidUsersToThePlans() throws Exception {
        EnhanceImageActivity activity = open();
        waitFor("enhanced", () -> activity.getViewModel().afterFlow.getValue() != null);
        activity.binding.zoomX4Button.performClick();
        Intent plans = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseActivity.PREMIUM_PLAN_ACTIVITY, plans.getComponent().getClassName());
        assertEquals("select_enhance_quality", plans.getStringExtra("source"));
        // The zoom factor stays 2 because the unpaid user was sent to the plans instead.
        assertEquals(2, activity.getViewModel().getZoomFactor());
    }

    @Test
    public void atTheFreeLimitAWatchedRewardedAdLetsTheNextSaveThrough() throws Exception {
        // Both counters start at 5, the case this test treats as the free limit. The ad counter is
        // cleared too.
        DeviceTokenRegistrationTest.prefs().edit().putInt("SAVED_IMAGE_COUNT", 5).putInt("SAVED_ENHANCE_IMAGE_COUNT", 5).commit();
        AdsService.rewardedAdCount = 0;
        EnhanceImageActivity activity = open();
        waitFor("enhanced", () -> activity.getViewModel().afterFlow.getValue() != null);
        activity.binding.enhanceButton.performClick();
        DownloadLimitDialog limit = (DownloadLimitDialog) shown(activity, DownloadLimitDialog.class);
        assertNotNull("plans or an ad instead", limit);
        assertTrue("nothing saved", shown(activity, DownloadEnhanceImageDialog.class) == null);
        limit.binding.btnWatchAds.performClick();
        // The reward is detected by SAVED_IMAGE_COUNT dropping to 0. The default of 5 keeps a
        // missing key from passing.
        waitFor("reward earned", () -> DeviceTokenRegistrationTest.prefs().getInt("SAVED_IMAGE_COUNT", 5) == 0);
        activity.binding.enhanceButton.performClick();
        ((DownloadEnhanceImageDialog) shown(activity, DownloadEnhanceImageDialog.class)).getBinding().vFree.performClick();
        waitFor("saved to the gallery", () -> activity.getViewModel().resultUri != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sliderAtItsMiddleShowsTheResultOnItsRightHalf() throws Exception {
        EnhanceImageActivity activity = open();
        // Samples (90, 40) of model 3's 120x80 result, on its right half, and (15, 20) of the
        // photo, clear of the band. Model 3 differs from the photo even there, so each half shows
        // which image is drawn.
        int result = ImageIO.read(new File(pickModel3(activity))).getRGB(90, 40);
        int photo = ImageIO.read(picked).getRGB(15, 20);
        View pad = activity.binding.vSnapPad;
        // At the slider's middle, the right quarter must show the result and the left quarter the
        // photo.
        waitFor("the result on the right half", () -> near(result, drawn(pad, 3)));
        assertTrue("the photo on the left half", near(photo, drawn(pad, 1)));
    }

    @Test
    public void uploadProgressShowsWhileThePhotoUploadsAndGoesWithTheResult() throws Exception {
        // Only created at first, so the observer is in place before upload progress starts. It
        // records the bar's progress whenever the bar is visible.
        ActivityController<EnhanceImageActivity> screen = screen().create();
        EnhanceImageActivity activity = screen.get();
        ProgressBar bar = activity.binding.uploadProgress;
        List<Integer> shownProgress = new ArrayList<>();
        activity.getViewModel().uploadState.observeForever(state -> {
            if (bar.getVisibility() == View.VISIBLE) shownProgress.add(bar.getProgress());
        });
        screen.start().postCreate(null).resume().visible();
        waitFor("enhanced", () -> activity.getViewModel().afterFlow.getValue() != null);
        // Progress must reach 100 while visible, and the bar is hidden once the result arrives.
        assertTrue("shown up to the whole photo: " + shownProgress, shownProgress.contains(100));
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewPhotoFromTheScreenReplacesTheOldOneAndIsEnhanced() throws Exception {
        EnhanceImageActivity activity = open();
        waitFor("enhanced", () -> activity.getViewModel().afterFlow.getValue() != null);
        String old = activity.getViewModel().afterFlow.getValue();
        activity.binding.btnNewPhoto.performClick();
        // The new-photo button starts the picker for a result, marked with the ENHANCE feature and
        // SHOULD_SEND_RESULT.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("ENHANCE", picker.getStringExtra("FEATURE"));
        assertTrue(picker.getBooleanExtra("SHOULD_SEND_RESULT", false));
        File photo = new File(app.getCacheDir(), "new.jpg");
        // A 40-wide photo, so its result is 80 wide and its before bitmap 40 wide, telling it
        // apart from the old 60x40 photo.
        writePhoto(photo, 40, 0x4060C0);
        // Sends the picker's result back to the activity as a file Uri.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the new photo enhanced", () -> activity.getViewModel().afterFlow.getValue() != null
                && !old.equals(activity.getViewModel().afterFlow.getValue()));
        assertEquals(80, ImageIO.read(new File(activity.getViewModel().afterFlow.getValue())).getWidth());
        ImageView before = activity.binding.vSnapPad.findViewById(R.id.before_image_view_id);
        waitFor("the new photo shown", () -> before.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) before.getDrawable()).getBitmap().getWidth() == 40);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void choosingAFaceEnhancesOnlyItsBoxInTheShownAndSavedImage() throws Exception {
        EnhanceImageActivity activity = open();
        String whole = pickModel3(activity);
        // Row 1 is the first face; row 0 is the whole image.
        faceRow(activity, 1).performClick();
        waitFor("one face applied", () -> !whole.equals(activity.getViewModel().afterFlow.getValue()));
        BufferedImage shownImage = ImageIO.read(new File(activity.getViewModel().afterFlow.getValue()));
        // The face's box is the centre half [30, 20, 90, 60] of the 120x80 result.
        assertTrue("the box from the result", near(ImageIO.read(new File(whole)).getRGB(60, 40), shownImage.getRGB(60, 40)));
        // At twice the size, photo pixel (50, 5) corresponds to result pixel (100, 10), outside
        // the face box, so the shown image must keep the photo there.
        int photo = ImageIO.read(picked).getRGB(50, 5);
        assertTrue("the photo elsewhere", near(photo, shownImage.getRGB(100, 10)));
        activity.binding.enhanceButton.performClick();
        ((DownloadEnhanceImageDialog) shown(activity, DownloadEnhanceImageDialog.class)).getBinding().vFree.performClick();
        waitFor("saved", () -> activity.getViewModel().resultUri != null);
        try (InputStream in = app.getContentResolver().openInputStream(activity.getViewModel().resultUri)) {
            // The saved image must match the shown one outside the face box.
            assertTrue("saved as shown", near(photo, BitmapFactory.decodeStream(in).getPixel(100, 10)));
        }
        faceRow(activity, 0).performClick();
        // Picking the whole-image row brings back exactly the first model 3 result path.
        waitFor("the whole image: every face again", () -> whole.equals(activity.getViewModel().afterFlow.getValue()));
    }

    @Test
    public void theFirstFaceReadsFace1() throws Exception {
        EnhanceImageActivity activity = open();
        waitFor("faces listed", () -> !activity.getViewModel().facesState.getValue().faces.isEmpty());
        TextView label = faceRow(activity, 1).findViewById(R.id.tvFaceSubtitle);
        // Face rows are numbered from 1 in their labels.
        assertEquals("Face 1", label.getText().toString());
    }
}
