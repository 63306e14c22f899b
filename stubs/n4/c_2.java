// Stand-in name for Coil's ImageLoader (Coil isn't on the class path): a = newBuilder(); a_2 = ImageLoader.Builder
// (defaults = DefaultRequestOptions, h = ImageLoaderOptions, a()/build() = build). The loader it builds is n4.e_2.
// It is also the loader.ImageLoader name (enqueue = b).
package n4;

import android.content.Context;

public interface c_2 extends loader.ImageLoader {
    Context getContext();

    x4.DefaultRequestOptions getDefaults();

    c5.g_2 getOptions();

    /** newBuilder(): a builder with this loader's settings. */
    default a_2 a() {
        a_2 builder = new a_2(getContext());
        builder.defaults = getDefaults();
        builder.h = getOptions();
        return builder;
    }

    /** enqueue(request): loads the request's data into its target. */
    default void b(x4.h_2 request) {
        request.execute();
    }

    class a_2 {
        public final Context context;
        public x4.DefaultRequestOptions defaults = new x4.DefaultRequestOptions();
        public c5.g_2 h = new c5.g_2(true, true, true, 4);

        public a_2(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** crossfade(enable): requests of this loader fade in (kept as a flag). */
        public boolean crossfade;

        public a_2 b(boolean enable) {
            crossfade = enable;
            return this;
        }

        public c_2 a() {
            return build();
        }

        public c_2 build() {
            return new e_2(context, defaults, h);
        }
    }
}
