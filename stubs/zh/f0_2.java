// Stand-in name for OkHttp's RequestBody: carries the real okhttp3.RequestBody.
package zh;

public class f0_2 {
    public final okhttp3.RequestBody real;

    public f0_2(okhttp3.RequestBody real) {
        this.real = real;
    }
}
