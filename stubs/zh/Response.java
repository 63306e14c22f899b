// Stand-in name for OkHttp's Response (readable alias): carries the real okhttp3.Response.
package zh;

public class Response {
    public final okhttp3.Response real;

    public Response(okhttp3.Response real) {
        this.real = real;
    }
}
