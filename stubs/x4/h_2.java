// Stand-in name for Coil's ImageRequest (Coil isn't on the class path): the data to load (c: a Uri, File, path, http URL or
// drawable id), the ImageView target, the placeholder (D = its drawable id, E = a placeholder drawable) and
// crossfade. a_2 is ImageRequest.Builder: c(ImageView) = target, b(boolean) = crossfade, a() = build.
// n4.c_2.b(request) (ImageLoader.enqueue) runs it through execute().
package x4;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class h_2 {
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
    public final Object data;
    public final ImageView target;
    public final boolean crossfade;
    public final int placeholderResId;
    public final Drawable placeholder;

    h_2(a_2 builder) {
        this.context = builder.context;
        this.data = builder.c;
        this.target = builder.target;
        this.crossfade = builder.crossfade;
        this.placeholderResId = builder.D;
        this.placeholder = builder.E;
    }

    /** Shows the placeholder, decodes the data off the main thread, then sets the image on the target. */
    public void execute() {
        final ImageView view = target;
        if (view == null) {
            return;
        }
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        } else if (placeholderResId != 0) {
            view.setImageResource(placeholderResId);
        }
        LATEST.put(view, data);
        final Handler main = new Handler(Looper.getMainLooper());
        DECODER.execute(() -> {
            final Bitmap bitmap = decode();
            main.post(() -> {
                // A view reused for other data in the meantime keeps its newer request's image.
                Object current = LATEST.get(view);
                if (bitmap != null && (current == data || (current != null && current.equals(data)))) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private Bitmap decode() {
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
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = opener.open()) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        }
    }

    public static final class a_2 {
        public final Context context;
        /** The data to load. */
        public Object c;
        /** Placeholder drawable id. */
        public int D;
        /** Placeholder drawable. */
        public Drawable E;
        ImageView target;
        boolean crossfade;

        public a_2(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** target(imageView). */
        public a_2 c(ImageView imageView) {
            this.target = imageView;
            return this;
        }

        /** crossfade(enable). */
        public a_2 b(boolean enable) {
            this.crossfade = enable;
            return this;
        }

        /** build(). */
        public h_2 a() {
            return new h_2(this);
        }
    }
}
