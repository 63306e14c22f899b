// Stand-in name for OkHttp's internal Util: a = EMPTY_BYTE_ARRAY.
package ai;

public final class c_2 {
    public static final byte[] a = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private c_2() {
    }
}
