// Stand-in name for OkHttp's Response: carries the real okhttp3.Response; E = its request.
package zh;

public class g0_2 {
    public final okhttp3.Response real;
    public final b0_2 E;

    public g0_2(okhttp3.Response real) {
        this.real = real;
        this.E = new b0_2(real.request());
    }
}
