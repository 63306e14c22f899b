// Stand-in name for Guava's FutureCallback as shaded in Google Play services (g = onFailure, e = onSuccess).
package fb;

public interface tx1 {
    void g(Throwable throwable);

    void e(Object result);
}
