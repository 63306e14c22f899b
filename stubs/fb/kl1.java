// Stand-in name for a Google Play services ads error mapper (a: throwable -> error info); plain stand-in: internal error 0.
package fb;

public final class kl1 {
    private kl1() {
    }

    public static da.o2_2 a(Throwable throwable) {
        return new da.o2_2(0, String.valueOf(throwable.getMessage()));
    }
}
