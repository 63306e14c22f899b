// Stand-in name for OkHttp's Route: carries the real okhttp3.Route.
package zh;

public class i0_2 {
    public final okhttp3.Route real;

    public i0_2(okhttp3.Route real) {
        this.real = real;
    }
}
