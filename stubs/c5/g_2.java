// Stand-in name for Coil's ImageLoaderOptions: a = addLastModifiedToFileCacheKey, b = networkObserverEnabled,
// c = respectCacheHeaders, d = bitmapFactoryMaxParallelism.
package c5;

public class g_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final int d;

    public g_2(boolean a, boolean b, boolean c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
