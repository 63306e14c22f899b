/*
 * Robolectric tests of BaseViewModel's enhance pick path, with the view model taken from Koin as
 * the app wires it. One test writes a real 2000x1000 JPEG, hands its file Uri to
 * handleImageForEnhance and collects the first two UI events. It then checks the scaled temp file
 * the bitmap handler wrote. The other test registers a content provider that has no file behind
 * its uris and expects the failure event instead.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.billing.PremiumConfig;
import app.event.UiEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives real Bitmap compression and decoding, which the size checks depend
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseViewModelTest {

    /**
     * Stops the Koin that the application started, so the next test's application can start it
     * again.
     */
    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void pickForEnhanceWritesAScaledTempJpegAndSendsDone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A 2000x1000 photo picked from the gallery.
        Bitmap photo = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File picked = new File(context.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        BaseViewModel viewModel = KoinJavaComponent.get(BaseViewModel.class);
        viewModel.handleImageForEnhance(Uri.fromFile(picked));

        List<Object> events = new ArrayList<>();
        // Takes exactly two events; if both do not arrive within 20 s, withTimeout throws and the
        // test fails.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.withTimeout(20_000L,
                        (s, c) -> FlowKt.toList(FlowKt.take(viewModel.getUiEventsFlow(), 2), events, c), cont));
        // Order matters: the processing event must come before the result.
        assertEquals(Arrays.asList(UiEvent.ProcessingPickImage.INSTANCE, UiEvent.ProcessPickEnhanceDone.INSTANCE), events);

        // Not premium: the longest side is capped at the standard upload size (2000 is under the max).
        Integer upload = PremiumConfig.INSTANCE.uploadConfig().getStandardUploadImageSize();
        // Falls back to 1200 when no standard size is configured. For example, a standard size of
        // 1200 gives a width of 1200, and any size above 2000 leaves the width at 2000.
        int expected = Math.min(2000, upload != null ? upload : 1200);
        File temp = viewModel.bitmapHandler.getTempImageFile();
        assertTrue(temp.exists());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the dimensions and MIME type, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(temp)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        assertEquals(expected, bounds.outWidth);
        // The 2:1 aspect ratio of the source survives the scaling, so a width of 1200 means a
        // height of 600.
        assertEquals(expected / 2, bounds.outHeight);
        assertEquals("image/jpeg", bounds.outMimeType);
    }

    /** A provider that has no stream for its uris: the resolver then opens none (null). */
    public static class NoStreamProvider extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) { return null; }
    }

    @Test
    public void pickForEnhanceWhoseSizeCannotBeReadFails() throws Exception {
        // Registers the provider under the authority that the Uri below names, so the resolver
        // routes the open to it.
        org.robolectric.Robolectric.setupContentProvider(NoStreamProvider.class, "ixvelio.test.nostream");
        BaseViewModel viewModel = KoinJavaComponent.get(BaseViewModel.class);
        viewModel.handleImageForEnhance(Uri.parse("content://ixvelio.test.nostream/photo/1"));

        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.withTimeout(5_000L,
                        (s, c) -> FlowKt.toList(FlowKt.take(viewModel.getUiEventsFlow(), 2), events, c), cont));
        // The image size cannot be read, so the pick ends with ProcessPickFailed after the
        // processing event.
        assertEquals(Arrays.asList(UiEvent.ProcessingPickImage.INSTANCE, UiEvent.ProcessPickFailed.INSTANCE), events);
    }
}
