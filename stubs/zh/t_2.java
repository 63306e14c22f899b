// Stand-in name for OkHttp's Handshake: carries the real okhttp3.Handshake.
package zh;

public class t_2 {
    public final okhttp3.Handshake real;

    public t_2(okhttp3.Handshake real) {
        this.real = real;
    }
}
