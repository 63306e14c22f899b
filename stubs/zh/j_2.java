// Stand-in name for OkHttp's Connection: carries the real okhttp3.Connection.
package zh;

public class j_2 {
    public final okhttp3.Connection real;

    public j_2(okhttp3.Connection real) {
        this.real = real;
    }
}
