// Stand-in name for OkHttp's Authenticator: a real okhttp3.Authenticator that hands each challenge to authenticate(i0_2, g0_2).
package zh;

public interface b_2 extends okhttp3.Authenticator {
    b0_2 authenticate(i0_2 route, g0_2 response);

    @Override
    default okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) {
        b0_2 request = authenticate(route == null ? null : new i0_2(route), new g0_2(response));
        return request == null ? null : request.real();
    }
}
