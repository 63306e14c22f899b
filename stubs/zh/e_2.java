// Stand-in name for OkHttp's Call: carries the real okhttp3.Call (the event listener hands it over as a di.e_2).
package zh;

public class e_2 {
    public final okhttp3.Call real;

    public e_2(okhttp3.Call real) {
        this.real = real;
    }
}
