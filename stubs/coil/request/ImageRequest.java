// Stand-in for Coil 2's coil.request.ImageRequest and its Builder (Coil isn't on the class path): the data to load
// (a Uri, File, path, http URL or drawable id), the ImageView target, the placeholder (a drawable id or a drawable)
// and crossfade. ImageLoader.enqueue(request) loads it. The Builder's fields keep Coil's names but are public:
// the app's code sets them directly as well as through data(...) and placeholder(...).
package coil.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final ImageView target;
    public final boolean crossfade;
    public final int placeholderResId;
    public final Drawable placeholderDrawable;

    ImageRequest(Builder builder) {
        this.context = builder.context;
        this.data = builder.data;
        this.target = builder.target;
        this.crossfade = builder.crossfade;
        this.placeholderResId = builder.placeholderResId;
        this.placeholderDrawable = builder.placeholderDrawable;
    }

    public static final class Builder {
        private final Context context;
        /** The data to load. */
        public Object data;
        /** Placeholder drawable id (0: none). */
        public int placeholderResId;
        /** Placeholder drawable. */
        public Drawable placeholderDrawable;
        private ImageView target;
        private boolean crossfade;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder data(Object data) {
            this.data = data;
            return this;
        }

        public Builder target(ImageView imageView) {
            this.target = imageView;
            return this;
        }

        public Builder crossfade(boolean enable) {
            this.crossfade = enable;
            return this;
        }

        public Builder placeholder(int drawableResId) {
            // Setting one kind of placeholder leaves the other, and enqueue prefers the drawable,
            // whereas in Coil the later call replaces the earlier one.
            this.placeholderResId = drawableResId;
            return this;
        }

        public Builder placeholder(Drawable drawable) {
            this.placeholderDrawable = drawable;
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
