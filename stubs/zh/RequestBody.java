// Stand-in name for OkHttp's RequestBody (readable alias): carries the real okhttp3.RequestBody.
package zh;

public class RequestBody {
    public final okhttp3.RequestBody real;

    public RequestBody(okhttp3.RequestBody real) {
        this.real = real;
    }
}
