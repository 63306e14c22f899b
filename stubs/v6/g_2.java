// Stand-in name for Glide's RequestOptions: u(strategy) = diskCacheStrategyOf(strategy).
package v6;

public class g_2 {
    public final Object diskCacheStrategy;

    private g_2(Object diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
    }

    public static g_2 u(Object strategy) {
        return new g_2(strategy);
    }
}
