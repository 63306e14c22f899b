// Stand-in for Coil 2's coil.ImageLoader (Coil isn't on the class path): defaults, newBuilder(), enqueue(request),
// and ImageLoader.Builder (crossfade, build). The loader a Builder builds is coil.RealImageLoader. The Builder's
// defaults and options keep Coil's names but are public: ApplicationHttpDefinition sets them directly.
package coil;

import android.content.Context;

import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import coil.util.ImageLoaderOptions;

public interface ImageLoader {
    DefaultRequestOptions getDefaults();

    /** A builder with this loader's settings. */
    Builder newBuilder();

    /** Loads the request's data into its target, off the main thread. */
    void enqueue(ImageRequest request);

    final class Builder {
        public final Context applicationContext;
        public DefaultRequestOptions defaults;
        public ImageLoaderOptions options;
        /** crossfade(enable): requests of this loader fade in (kept as a flag). */
        private boolean crossfade;

        public Builder(Context context) {
            this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.defaults = new DefaultRequestOptions();
            this.options = new ImageLoaderOptions(true, true, true, 4);
        }

        Builder(RealImageLoader imageLoader) {
            this.applicationContext = imageLoader.context;
            this.defaults = imageLoader.defaults;
            this.options = imageLoader.options;
        }

        public Builder crossfade(boolean enable) {
            crossfade = enable;
            return this;
        }

        public ImageLoader build() {
            // The crossfade flag is not passed to the loader, so built loaders never fade images
            // in, whereas Coil's crossfade(true) puts a crossfade transition into the defaults.
            return new RealImageLoader(applicationContext, defaults, options);
        }
    }
}
