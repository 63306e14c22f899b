// Stand-in for Coil 2's coil.RealImageLoader (Coil isn't on the class path): the loader ImageLoader.Builder builds,
// holding its context, default request options and loader options. enqueue shows the placeholder, decodes the
// request's data (a Uri, File, path, http URL or drawable id) off the main thread, then sets it on the target.
package coil;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import coil.util.ImageLoaderOptions;

public class RealImageLoader implements ImageLoader {
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "image-request");
        thread.setDaemon(true);
        return thread;
    });
    /** The data each view was last asked to show (touched on the main thread only). */
    private static final java.util.Map<ImageView, Object> LATEST = new java.util.WeakHashMap<>();
    /** Longest side a decoded image is brought down to (roughly), so thumbnails stay small. */
    private static final int MAX_SIDE = 1024;

    public final Context context;
    public final DefaultRequestOptions defaults;
    public final ImageLoaderOptions options;

    public RealImageLoader(Context context, DefaultRequestOptions defaults, ImageLoaderOptions options) {
        this.context = context;
        this.defaults = defaults;
        this.options = options;
    }

    @Override
    public DefaultRequestOptions getDefaults() {
        return defaults;
    }

    @Override
    public ImageLoader.Builder newBuilder() {
        return new ImageLoader.Builder(this);
    }

    @Override
    public void enqueue(ImageRequest request) {
        final ImageView view = request.target;
        if (view == null) {
            return;
        }
        // Only the request's own placeholder is used; the loader defaults' placeholder, error and
        // fallback drawables are ignored, unlike Coil.
        if (request.placeholderDrawable != null) {
            view.setImageDrawable(request.placeholderDrawable);
        } else if (request.placeholderResId != 0) {
            view.setImageResource(request.placeholderResId);
        }
        final Object data = request.data;
        final Context requestContext = request.context;
        LATEST.put(view, data);
        final Handler main = new Handler(Looper.getMainLooper());
        // Every request is decoded anew on one shared thread, with no memory or disk cache, and
        // the result is set without a crossfade, unlike Coil.
        DECODER.execute(() -> {
            final Bitmap bitmap = decode(requestContext, data);
            main.post(() -> {
                // A view reused for other data in the meantime keeps its newer request's image.
                Object current = LATEST.get(view);
                if (bitmap != null && (current == data || (current != null && current.equals(data)))) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap decode(Context context, Object data) {
        try {
            if (data instanceof Integer) {
                return sampled(() -> context.getResources().openRawResource((Integer) data));
            }
            if (data instanceof File) {
                return sampled(() -> new java.io.FileInputStream((File) data));
            }
            if (data instanceof String && (((String) data).startsWith("http://") || ((String) data).startsWith("https://"))) {
                // A remote URL (style thumbnails): read with a plain connection.
                return sampled(() -> new java.net.URL((String) data).openStream());
            }
            if (data instanceof String) {
                return sampled(() -> new java.io.FileInputStream((String) data));
            }
            if (data instanceof Uri) {
                final Uri uri = (Uri) data;
                if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
                    return sampled(() -> new java.io.FileInputStream(uri.getPath()));
                }
                final ContentResolver resolver = context.getContentResolver();
                return sampled(() -> resolver.openInputStream(uri));
            }
        } catch (Exception | OutOfMemoryError ignored) {
            // An image that can't be read leaves the placeholder.
        }
        return null;
    }

    private interface StreamOpener {
        InputStream open() throws Exception;
    }

    private static Bitmap sampled(StreamOpener opener) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = opener.open()) {
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        // Halving goes on until the longest side is at most 1024, whatever the view's size, where
        // Coil sizes to the target: a 4000x3000 image gets sample 4, about 1000x750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = opener.open()) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        }
    }
}
