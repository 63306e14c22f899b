// Stand-in name for Glide's DiskCacheStrategy: a = ALL.
package f6;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
