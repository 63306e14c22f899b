// Stand-in name for Coil's RealImageLoader: the loader n4.c_2.a_2 builds, holding its context, default request
// options and loader options.
package n4;

import android.content.Context;

public class e_2 implements ImageLoader {
    public final Context context;
    public final x4.DefaultRequestOptions defaults;
    public final c5.g_2 options;

    public e_2(Context context, x4.DefaultRequestOptions defaults, c5.g_2 options) {
        this.context = context;
        this.defaults = defaults;
        this.options = options;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public x4.DefaultRequestOptions getDefaults() {
        return defaults;
    }

    @Override
    public c5.g_2 getOptions() {
        return options;
    }
}
