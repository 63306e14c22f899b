// Stand-in name for OkHttp's OkHttpClient: the real okhttp3.OkHttpClient, built from a real builder.
package zh;

public class z extends okhttp3.OkHttpClient {
    public z(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }
}
