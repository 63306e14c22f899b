// Stand-in name for R8's outlined `new StringBuilder(prefix)` (a): string building in toString()s and messages.
package android.support.v4.media;

public final class d_2 {
    private d_2() {
    }

    public static StringBuilder a(String prefix) {
        return new StringBuilder(prefix);
    }
}
