// Stand-in name for an R8-outlined string helper: a(capacity, text, number) = text + number.
package androidx.activity;

public final class i_2 {
    private i_2() {
    }

    public static String a(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
}
