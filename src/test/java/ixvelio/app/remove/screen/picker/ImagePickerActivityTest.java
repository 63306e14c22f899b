/*
 * Robolectric tests for the image picker, opened the way the app's launchers open it: an Intent
 * that names the picker class and carries FEATURE and SHOULD_SEND_RESULT extras. A test-only
 * MediaProvider, registered under the MediaStore authority, supplies four photos. open() waits for
 * the grid to fill from its background load, then lays the window out at 1080x1920 so view holders
 * exist to click. The tests check grid cell types and counts, the activity or result each pick
 * produces, album switching, camera capture through a FileProvider URI, and back handling.
 * FileProvider's static root cache is cleared before each test, and Koin is stopped after it.
 */
package ixvelio.app.remove.screen.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.base.BaseActivity;
import app.picker.camera.CameraResultCallback;
import app.remove.dialog.EnhanceModeBottomSheet;
import app.remove.dialog.ErrorPopupFragment;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.R;

/** The image picker's jobs, opened with the Intent BaseActivity's photo/enhance/restyle launchers build. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {
    /** Grid positions for a picker with samples: header, 3 samples, album header, then the camera (or empty) cell. */
    private static final int FIRST_SAMPLE = 1;
    /**
     * Position 5 follows the header at 0, the samples at 1 to 3 and the album header at 4. In the
     * enhance grid, which has no camera cell, this index holds the first photo instead.
     */
    private static final int CAMERA_CELL = 5;

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider caches its roots statically; each Robolectric test has its own files dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection opens it. Clearing the map makes the next URI lookup
        // build its roots from this test's directories.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopKoin() {
        // Stops Koin's global context so it does not carry into the next test.
        DefaultContextExtKt.stopKoin();
    }

    /** MediaStore for the test: 4 images (Camera x2, Screenshots, no bucket), answering the picker's bucket filter. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Each row is an id, a bucket name and a third value returned for every other requested
         * column. The null bucket is the photo with no album, which the picker lists as Storage.
         */
        private static final Object[][] ROWS = {{11L, "Camera", 300L}, {12L, "Camera", 200L}, {13L, "Screenshots", 100L}, {14L, null, 50L}};
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // The bucket to filter on is read from the second selection argument; with none, every
            // row is returned. That gives 4 photos for All photos and 2 for Camera.
            String bucket = args != null && args.length > 1 ? args[1] : null;
            for (Object[] row : ROWS) {
                if (bucket != null && !bucket.equals(row[1])) continue;
                Object[] out = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Columns are matched by name: _id and bucket_display_name get their own
                    // values, and any other requested column gets the third value, e.g. 300 for
                    // row 11.
                    out[i] = projection[i].equals("_id") ? row[0] : projection[i].equals("bucket_display_name") ? row[1] : row[2];
                }
                cursor.addRow(out);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static void withPhotos() {
        // Registers MediaProvider under the MediaStore authority so the picker's queries reach the
        // four test rows. Tests that skip this see no photos.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /** Runs the main looper until the condition holds (the picker loads on Dispatchers.IO). */
    private static void idleUntil(BooleanSupplier done) {
        // Gives the background load up to 10 seconds. On timeout or interrupt the method just
        // returns, and the caller's assertion reports the failure.
        long deadline = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        } while (System.currentTimeMillis() < deadline);
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the whole window at a fixed size, so the RecyclerView binds
        // holders for visible positions and findViewHolderForAdapterPosition can return them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picker as BaseActivity.openPicker does, and waits until the grid holds at least minItems cells. */
    private static ImagePickerActivity open(String feature, boolean sendResult, int minItems) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), BaseActivity.IMAGE_PICKER_ACTIVITY)
                .putExtra("FEATURE", feature).putExtra("SHOULD_SEND_RESULT", sendResult);
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        // minItems should match the count expected once loading ends; a lower value could return
        // while only the fixed cells are there.
        idleUntil(() -> activity.binding.rvGallery.getAdapter().getItemCount() >= minItems);
        layout(activity);
        return activity;
    }

    private static void click(RecyclerView list, int position) {
        // Fails with the position in the message when the cell has no bound holder, e.g. when it
        // lies outside the laid-out area.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("cell " + position + " laid out", holder);
        holder.itemView.performClick();
    }

    private static Uri sample(int rawId) {
        // The android.resource URI the picker reports for a bundled sample, built from the app
        // package and the raw resource id.
        return Uri.parse("android.resource://ixvelio.app.remove/" + rawId);
    }

    @Test
    public void removalShowsSamplesAndCameraCell() {
        withPhotos();
        ImagePickerActivity activity = open("REMOVAL", false, 10);
        RecyclerView.Adapter<?> grid = activity.binding.rvGallery.getAdapter();
        assertEquals(10, grid.getItemCount()); // header, 3 samples, header, camera, 4 photos
        for (int i = FIRST_SAMPLE; i < FIRST_SAMPLE + 3; i++) {
            // The three sample cells all use the snap-image layout.
            assertEquals(R.layout.view_snap_image, grid.getItemViewType(i));
        }
        assertEquals(R.layout.view_camera, grid.getItemViewType(CAMERA_CELL));
        assertNotNull(activity.binding.rvGallery.findViewHolderForAdapterPosition(CAMERA_CELL));
        ImageView firstSample = (ImageView) activity.binding.rvGallery.findViewHolderForAdapterPosition(FIRST_SAMPLE).itemView;
        // The sample bitmap decodes asynchronously, so the test waits until the ImageView has a
        // drawable.
        idleUntil(() -> firstSample.getDrawable() != null);
        assertNotNull("sample decoded and shown", firstSample.getDrawable());
        assertEquals("All photos", activity.binding.tvTitle.getText().toString());
    }

    @Test
    public void pickingSampleForResultReturnsItsUri() {
        // No withPhotos here, so minItems 6 counts only the header, three samples, album header
        // and camera cell.
        ImagePickerActivity activity = open("REMOVAL", true, 6);
        click(activity.binding.rvGallery, FIRST_SAMPLE);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The first sample is sent back as ixvelio_demo_1, with the sample flag set in the result.
        assertEquals(sample(R.raw.ixvelio_demo_1), shadow.getResultIntent().getData());
        assertTrue(shadow.getResultIntent().getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false));
    }

    @Test
    public void pickingSampleForRemovalOpensEditor() {
        ImagePickerActivity activity = open("REMOVAL", false, 6);
        // Position 2 is the second sample, so the editor's URI must be ixvelio_demo_2.
        click(activity.binding.rvGallery, FIRST_SAMPLE + 1);
        ShadowActivity shadow = shadowOf(activity);
        // The editor starts after asynchronous work, so the test polls with peek, which leaves the
        // intent queued for the pop below.
        idleUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertNotNull("editor started", next);
        assertEquals("ixvelio.app.remove.screen.editor.EditPhotoActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false));
        assertEquals(sample(R.raw.ixvelio_demo_2), activity.getViewModel().getImageUri());
    }

    @Test
    public void albumsComeFromMediaStoreAndSwitchingReloadsGrid() {
        withPhotos();
        ImagePickerActivity activity = open("RESTYLE", false, 10);
        RecyclerView.Adapter<?> albums = activity.binding.rvAlbum.getAdapter();
        assertEquals(4, albums.getItemCount()); // All photos, Storage (no bucket), Camera, Screenshots

        activity.binding.layoutSelectedAlbum.performClick();
        assertEquals(View.VISIBLE, activity.binding.layoutAlbum.getVisibility());
        layout(activity);
        // Row 2 is Camera in the order All photos, Storage, Camera, Screenshots.
        RecyclerView.ViewHolder row = activity.binding.rvAlbum.findViewHolderForAdapterPosition(2);
        assertEquals("Camera", ((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());
        row.itemView.performClick();

        RecyclerView.Adapter<?> grid = activity.binding.rvGallery.getAdapter();
        // The grid reloads in the background: 8 is the 6 fixed cells plus Camera's 2 photos.
        idleUntil(() -> grid.getItemCount() == 8);
        assertEquals("Camera", activity.binding.tvTitle.getText().toString());
        assertEquals(View.GONE, activity.binding.layoutAlbum.getVisibility());
        assertEquals(8, grid.getItemCount()); // header, 3 samples, header, camera, the album's 2 photos
    }

    @Test
    public void cameraCellCapturesIntoFileAndPicksIt() {
        withPhotos();
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Registers a handler for the capture intent so the picker finds a camera app to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(capture, cameraApp());

        ImagePickerActivity activity = open("REMOVAL", true, 10);
        click(activity.binding.rvGallery, CAMERA_CELL);
        ShadowActivity shadow = shadowOf(activity);
        Intent sent = shadow.getNextStartedActivity();
        assertNotNull("camera started", sent);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, sent.getAction());
        Uri output = sent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI must come from the app's FileProvider, and its path must end with the
        // name of the file the view model created, so the camera writes into that file.
        assertEquals("ixvelio.app.remove.fileprovider", output.getAuthority());
        File file = activity.getViewModel().cameraFile;
        assertTrue(file.exists());
        assertTrue(output.getPath().endsWith(file.getName()));

        // RESULT_OK is returned with no data, so the result URI must come from the picker's own
        // cameraFile.
        shadow.receiveResult(sent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(Uri.fromFile(file), shadow.getResultIntent().getData());
        // The lookup defaults to true, so the assertion fails unless the extra is present and
        // false.
        assertFalse(shadow.getResultIntent().getBooleanExtra("ARG_IS_SAMPLE_IMAGE", true));
    }

    @Test
    public void backClosesAlbumListBeforeLeaving() {
        ImagePickerActivity activity = open("REMOVAL", false, 6);
        activity.binding.layoutSelectedAlbum.performClick();
        assertEquals(View.VISIBLE, activity.binding.layoutAlbum.getVisibility());
        // The first back closes the album list and keeps the activity; the second back leaves.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.binding.layoutAlbum.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void enhanceHasNoCameraCellAndPickOffersEnhanceModes() {
        withPhotos();
        ImagePickerActivity activity = open("ENHANCE", false, 9);
        RecyclerView.Adapter<?> grid = activity.binding.rvGallery.getAdapter();
        assertEquals(9, grid.getItemCount()); // header, 3 samples, header, 4 photos: no camera cell
        // Without a camera cell, position 5 is the first photo, shown with the snap-image layout.
        assertEquals(R.layout.view_snap_image, grid.getItemViewType(CAMERA_CELL));

        click(activity.binding.rvGallery, FIRST_SAMPLE);
        shadowOf(Looper.getMainLooper()).idle();
        // Unpaid: enhance mode is not on, so the mode sheet takes the image.
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("ENHANCE_MODE_SELECT_DIALOG_FRAGMENT");
        assertTrue(sheet instanceof EnhanceModeBottomSheet);
        // The sheet's arguments must hold the first enhance sample's URI and the sample flag, and
        // no activity may have started yet.
        assertEquals(sample(R.raw.ixvelio_enhance_demo_1), sheet.requireArguments().getParcelable("IMAGE_URI"));
        assertTrue(sheet.requireArguments().getBoolean("IS_SAMPLE"));
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
    }

    @Test
    public void samplesHideAfterSavesAndEmptyCellOpensCamera() {
        // With three saved removals stored, the sample section must be dropped. With no provider
        // registered, the album is empty.
        RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", 0).edit()
                .putInt("SAVED_REMOVE_IMAGE_COUNT", 3).commit();
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(capture, cameraApp());
        ImagePickerActivity activity = open("REMOVAL", false, 2);
        RecyclerView.Adapter<?> grid = activity.binding.rvGallery.getAdapter();
        assertEquals(2, grid.getItemCount()); // album header and the empty cell only
        assertEquals(R.layout.view_empty_image_layout, grid.getItemViewType(1));
        // The tap goes to the vAddPhoto child view, not to the cell itself.
        activity.binding.rvGallery.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vAddPhoto).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("camera started", sent);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, sent.getAction());
    }

    @Test
    public void cameraResultCallbackPicksOnlyACompletedCapture() {
        ImagePickerActivity activity = open("REMOVAL", true, 6);
        // cameraFile is set by hand because no capture ran; the callback reads it when a result
        // arrives.
        activity.getViewModel().cameraFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        CameraResultCallback callback = new CameraResultCallback(activity);
        // Setting appOpenLoading first shows that even a cancelled capture clears it.
        AdsService.appOpenLoading = true;
        // A cancelled capture must keep the picker open.
        callback.onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertFalse(activity.isFinishing());
        assertFalse(AdsService.appOpenLoading);

        // RESULT_OK must finish the picker with the file's URI even though nothing was written to
        // that file.
        callback.onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
        assertTrue(activity.isFinishing());
        assertEquals(Uri.fromFile(activity.getViewModel().cameraFile), shadowOf(activity).getResultIntent().getData());
    }

    /** Native graphics: the legacy mode decodes any stream into a made-up bitmap. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedFileThatIsNoImageShowsTheErrorAndOpensNoEditor() throws Exception {
        // A text file in the cache directory gives a readable stream that does not decode as an
        // image.
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        java.nio.file.Files.write(text.toPath(), "not an image".getBytes());
        ImagePickerActivity activity = open("REMOVAL", false, 6);
        // Called directly; false marks the image as not a sample.
        activity.onImageSelected(Uri.fromFile(text), false);
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ErrorPopupFragment));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ErrorPopupFragment));
        // Pops every started intent until none remains, so an editor launch anywhere in the queue
        // fails the test.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse("no editor", String.valueOf(next.getComponent()).contains("EditPhotoActivity"));
        }
    }

    private static ResolveInfo cameraApp() {
        // A minimal ResolveInfo with a made-up package and activity, enough for the package
        // manager to report a handler for the capture intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "test.camera";
        camera.activityInfo.name = "test.camera.Capture";
        return camera;
    }
}
