package app.di;

import app.network.CallTimer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Logs each stage of an HTTP call and notifies the CallTimer tagged on the request
public final class LoggingCallListener extends zh.p_2 {
    @Override
    public void A(zh.e_2 call, zh.g0_2 response) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request satisfactionFailure");
    }

    @Override
    public void B(zh.e_2 call, zh.t_2 handshake) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request secureConnectEnd");
    }

    @Override
    public void C(zh.e_2 call) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request secureConnectStart");
    }

    @Override
    public void a(zh.e_2 call, zh.g0_2 response) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request cacheConditionalHit");
    }

    @Override
    public void b(zh.e_2 call, zh.g0_2 response) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request cacheHit");
    }

    @Override
    public void c(zh.e_2 call) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request cacheMiss");
    }

    @Override
    public void d(zh.e_2 call) {
        timber.log.Timber.Forest.d("Request callEnd");
    }

    @Override
    public void e(zh.e_2 call, IOException iOException) {
        timber.log.Timber.Forest.d("Request callFailed");
    }

    /**
     * Starts the CallTimer attached to the call, if there is one. Calls without a timer are only
     * logged.
     */
    @Override
    public void f(zh.e_2 call) {
        // The cast to di.e_2 throws ClassCastException for any other call implementation.
        // Class.cast passes null through, so a call without a timer reaches the null check rather
        // than failing.
        CallTimer callTimer = (CallTimer) CallTimer.class.cast(((di.e_2) call).T.f.get(CallTimer.class));
        if (callTimer != null) {
            callTimer.onCallStart();
        }
        timber.log.Timber.Forest.d("Request callStart");
    }

    @Override
    public void g(zh.e_2 call) {
        timber.log.Timber.Forest.d("Request canceled");
    }

    @Override
    public void h(zh.e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, zh.a0_2 protocol) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        // Only connectEnd forwards to the superclass before logging. The other hooks override
        // without calling super.
        super.h(call, inetSocketAddress, proxy, protocol);
        timber.log.Timber.Forest.d("Request connectEnd");
    }

    @Override
    public void i(zh.e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, zh.a0_2 protocol, IOException iOException) {
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        // connectFailed is the one hook that hands the exception to the logger. The other failure
        // hooks log only a message.
        timber.log.Timber.Forest.e(iOException, "Request connectFailed");
    }

    @Override
    public void j(zh.e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        timber.log.Timber.Forest.d("Request connectStart");
    }

    @Override
    public void k(zh.e_2 call, zh.j_2 connection) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request connectionAcquired");
    }

    @Override
    public void l(zh.e_2 call, zh.j_2 connection) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request connectionReleased");
    }

    @Override
    public void m(zh.e_2 call, String str, List<? extends InetAddress> list) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(str, "domainName");
        timber.log.Timber.Forest.d("Request dnsEnd");
    }

    @Override
    public void n(zh.e_2 call, String str) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(str, "domainName");
        timber.log.Timber.Forest.d("Request dnsStart");
    }

    @Override
    public void o(zh.e_2 call, zh.v_2 httpUrl, List<? extends Proxy> list) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(httpUrl, "url");
        timber.log.Timber.Forest.d("Request proxySelectEnd");
    }

    @Override
    public void p(zh.e_2 call, zh.v_2 httpUrl) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(httpUrl, "url");
        timber.log.Timber.Forest.d("Request proxySelectStart");
    }

    @Override
    public void q(zh.e_2 call, long j) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request requestBodyEnd");
    }

    @Override
    public void r(zh.e_2 call) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request requestBodyStart");
    }

    @Override
    public void s(zh.e_2 call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request requestFailed");
    }

    @Override
    public void t(zh.e_2 call, zh.b0_2 request) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request requestHeadersEnd");
    }

    @Override
    public void u(zh.e_2 call) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request requestHeadersStart");
    }

    @Override
    public void v(zh.e_2 call, long j) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request responseBodyEnd");
    }

    @Override
    public void w(zh.e_2 call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Reads the tag the same way callStart does, so the same timer receives
        // onResponseBodyStart. If the lookup changes in one hook, it has to change in both.
        CallTimer callTimer = (CallTimer) CallTimer.class.cast(((di.e_2) call).T.f.get(CallTimer.class));
        if (callTimer != null) {
            callTimer.onResponseBodyStart();
        }
        timber.log.Timber.Forest.d("Request responseBodyStart");
    }

    @Override
    public void x(zh.e_2 call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request responseFailed");
    }

    @Override
    public void y(zh.e_2 call, zh.g0_2 response) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request cacheHit");
    }

    @Override
    public void z(zh.e_2 call) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request responseHeadersStart");
    }
}
