// Stand-in name for OkHttp's EventListener: a real okhttp3.EventListener whose callbacks, in alphabetical order, arrive as a()..z(), A(), B(), C() on the target (itself, or the listener given to the constructor).
package zh;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;

public class p_2 extends okhttp3.EventListener {
    private final p_2 target;

    public p_2() {
        this.target = this;
    }

    protected p_2(p_2 target) {
        this.target = target;
    }

    private static di.e_2 wrap(Call call) {
        return new di.e_2(call);
    }

    @Override
    public final void satisfactionFailure(Call call, okhttp3.Response response) {
        target.A(wrap(call), new g0_2(response));
    }

    public void A(e_2 call, g0_2 response) {
    }

    @Override
    public final void secureConnectEnd(Call call, okhttp3.Handshake handshake) {
        target.B(wrap(call), handshake == null ? null : new t_2(handshake));
    }

    public void B(e_2 call, t_2 handshake) {
    }

    @Override
    public final void secureConnectStart(Call call) {
        target.C(wrap(call));
    }

    public void C(e_2 call) {
    }

    @Override
    public final void cacheConditionalHit(Call call, okhttp3.Response cachedResponse) {
        target.a(wrap(call), new g0_2(cachedResponse));
    }

    public void a(e_2 call, g0_2 response) {
    }

    @Override
    public final void cacheHit(Call call, okhttp3.Response response) {
        target.b(wrap(call), new g0_2(response));
    }

    public void b(e_2 call, g0_2 response) {
    }

    @Override
    public final void cacheMiss(Call call) {
        target.c(wrap(call));
    }

    public void c(e_2 call) {
    }

    @Override
    public final void callEnd(Call call) {
        target.d(wrap(call));
    }

    public void d(e_2 call) {
    }

    @Override
    public final void callFailed(Call call, IOException ioe) {
        target.e(wrap(call), ioe);
    }

    public void e(e_2 call, IOException ioe) {
    }

    @Override
    public final void callStart(Call call) {
        target.f(wrap(call));
    }

    public void f(e_2 call) {
    }

    @Override
    public final void canceled(Call call) {
        target.g(wrap(call));
    }

    public void g(e_2 call) {
    }

    @Override
    public final void connectEnd(Call call, InetSocketAddress address, Proxy proxy, okhttp3.Protocol protocol) {
        target.h(wrap(call), address, proxy, protocol == null ? null : new a0_2(protocol));
    }

    public void h(e_2 call, InetSocketAddress address, Proxy proxy, a0_2 protocol) {
    }

    @Override
    public final void connectFailed(Call call, InetSocketAddress address, Proxy proxy, okhttp3.Protocol protocol, IOException ioe) {
        target.i(wrap(call), address, proxy, protocol == null ? null : new a0_2(protocol), ioe);
    }

    public void i(e_2 call, InetSocketAddress address, Proxy proxy, a0_2 protocol, IOException ioe) {
    }

    @Override
    public final void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        target.j(wrap(call), address, proxy);
    }

    public void j(e_2 call, InetSocketAddress address, Proxy proxy) {
    }

    @Override
    public final void connectionAcquired(Call call, okhttp3.Connection connection) {
        target.k(wrap(call), new j_2(connection));
    }

    public void k(e_2 call, j_2 connection) {
    }

    @Override
    public final void connectionReleased(Call call, okhttp3.Connection connection) {
        target.l(wrap(call), new j_2(connection));
    }

    public void l(e_2 call, j_2 connection) {
    }

    @Override
    public final void dnsEnd(Call call, String domainName, List<InetAddress> list) {
        target.m(wrap(call), domainName, list);
    }

    public void m(e_2 call, String domainName, List<? extends InetAddress> list) {
    }

    @Override
    public final void dnsStart(Call call, String domainName) {
        target.n(wrap(call), domainName);
    }

    public void n(e_2 call, String domainName) {
    }

    @Override
    public final void proxySelectEnd(Call call, okhttp3.HttpUrl url, List<Proxy> proxies) {
        target.o(wrap(call), new v_2(url), proxies);
    }

    public void o(e_2 call, v_2 url, List<? extends Proxy> proxies) {
    }

    @Override
    public final void proxySelectStart(Call call, okhttp3.HttpUrl url) {
        target.p(wrap(call), new v_2(url));
    }

    public void p(e_2 call, v_2 url) {
    }

    @Override
    public final void requestBodyEnd(Call call, long byteCount) {
        target.q(wrap(call), byteCount);
    }

    public void q(e_2 call, long byteCount) {
    }

    @Override
    public final void requestBodyStart(Call call) {
        target.r(wrap(call));
    }

    public void r(e_2 call) {
    }

    @Override
    public final void requestFailed(Call call, IOException ioe) {
        target.s(wrap(call), ioe);
    }

    public void s(e_2 call, IOException ioe) {
    }

    @Override
    public final void requestHeadersEnd(Call call, okhttp3.Request request) {
        target.t(wrap(call), new b0_2(request));
    }

    public void t(e_2 call, b0_2 request) {
    }

    @Override
    public final void requestHeadersStart(Call call) {
        target.u(wrap(call));
    }

    public void u(e_2 call) {
    }

    @Override
    public final void responseBodyEnd(Call call, long byteCount) {
        target.v(wrap(call), byteCount);
    }

    public void v(e_2 call, long byteCount) {
    }

    @Override
    public final void responseBodyStart(Call call) {
        target.w(wrap(call));
    }

    public void w(e_2 call) {
    }

    @Override
    public final void responseFailed(Call call, IOException ioe) {
        target.x(wrap(call), ioe);
    }

    public void x(e_2 call, IOException ioe) {
    }

    @Override
    public final void responseHeadersEnd(Call call, okhttp3.Response response) {
        target.y(wrap(call), new g0_2(response));
    }

    public void y(e_2 call, g0_2 response) {
    }

    @Override
    public final void responseHeadersStart(Call call) {
        target.z(wrap(call));
    }

    public void z(e_2 call) {
    }
}
