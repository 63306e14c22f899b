// Stand-in name for OkHttp's Protocol: carries the real okhttp3.Protocol.
package zh;

public class a0_2 {
    public final okhttp3.Protocol real;

    public a0_2(okhttp3.Protocol real) {
        this.real = real;
    }
}
