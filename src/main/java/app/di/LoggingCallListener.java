package app.di;

import app.network.CallTimer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

// Logs each stage of an HTTP call and notifies the CallTimer tagged on the request
public final class LoggingCallListener extends okhttp3.EventListener {
    @Override
    public void satisfactionFailure(okhttp3.Call call, okhttp3.Response response) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request satisfactionFailure");
    }

    @Override
    public void secureConnectEnd(okhttp3.Call call, okhttp3.Handshake handshake) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request secureConnectEnd");
    }

    @Override
    public void secureConnectStart(okhttp3.Call call) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request secureConnectStart");
    }

    @Override
    public void cacheConditionalHit(okhttp3.Call call, okhttp3.Response response) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request cacheConditionalHit");
    }

    @Override
    public void cacheHit(okhttp3.Call call, okhttp3.Response response) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request cacheHit");
    }

    @Override
    public void cacheMiss(okhttp3.Call call) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request cacheMiss");
    }

    @Override
    public void callEnd(okhttp3.Call call) {
        el.a_2.a.a("Request callEnd");
    }

    @Override
    public void callFailed(okhttp3.Call call, IOException iOException) {
        el.a_2.a.a("Request callFailed");
    }

    /**
     * Starts the CallTimer attached to the call, if there is one. Calls without a timer are only
     * logged.
     */
    @Override
    public void callStart(okhttp3.Call call) {
        // The cast to RealCall throws ClassCastException for any other call implementation.
        // Class.cast passes null through, so a call without a timer reaches the null check rather
        // than failing.
        CallTimer callTimer = (CallTimer) CallTimer.class.cast(((okhttp3.internal.connection.RealCall) call).getOriginalRequest().getTags$okhttp().get(CallTimer.class));
        if (callTimer != null) {
            callTimer.onCallStart();
        }
        el.a_2.a.a("Request callStart");
    }

    @Override
    public void canceled(okhttp3.Call call) {
        el.a_2.a.a("Request canceled");
    }

    @Override
    public void connectEnd(okhttp3.Call call, InetSocketAddress inetSocketAddress, Proxy proxy, okhttp3.Protocol protocol) {
        fa.p0_2.f(call, "call");
        fa.p0_2.f(inetSocketAddress, "inetSocketAddress");
        fa.p0_2.f(proxy, "proxy");
        // Only connectEnd forwards to the superclass before logging. The other hooks override
        // without calling super.
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        el.a_2.a.a("Request connectEnd");
    }

    @Override
    public void connectFailed(okhttp3.Call call, InetSocketAddress inetSocketAddress, Proxy proxy, okhttp3.Protocol protocol, IOException iOException) {
        fa.p0_2.f(inetSocketAddress, "inetSocketAddress");
        fa.p0_2.f(proxy, "proxy");
        // connectFailed is the one hook that hands the exception to the logger. The other failure
        // hooks log only a message.
        el.a_2.a.b(iOException, "Request connectFailed");
    }

    @Override
    public void connectStart(okhttp3.Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        fa.p0_2.f(call, "call");
        fa.p0_2.f(inetSocketAddress, "inetSocketAddress");
        el.a_2.a.a("Request connectStart");
    }

    @Override
    public void connectionAcquired(okhttp3.Call call, okhttp3.Connection connection) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request connectionAcquired");
    }

    @Override
    public void connectionReleased(okhttp3.Call call, okhttp3.Connection connection) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request connectionReleased");
    }

    @Override
    public void dnsEnd(okhttp3.Call call, String str, List<InetAddress> list) {
        fa.p0_2.f(call, "call");
        fa.p0_2.f(str, "domainName");
        el.a_2.a.a("Request dnsEnd");
    }

    @Override
    public void dnsStart(okhttp3.Call call, String str) {
        fa.p0_2.f(call, "call");
        fa.p0_2.f(str, "domainName");
        el.a_2.a.a("Request dnsStart");
    }

    @Override
    public void proxySelectEnd(okhttp3.Call call, okhttp3.HttpUrl httpUrl, List<Proxy> list) {
        fa.p0_2.f(call, "call");
        fa.p0_2.f(httpUrl, "url");
        el.a_2.a.a("Request proxySelectEnd");
    }

    @Override
    public void proxySelectStart(okhttp3.Call call, okhttp3.HttpUrl httpUrl) {
        fa.p0_2.f(call, "call");
        fa.p0_2.f(httpUrl, "url");
        el.a_2.a.a("Request proxySelectStart");
    }

    @Override
    public void requestBodyEnd(okhttp3.Call call, long j) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request requestBodyEnd");
    }

    @Override
    public void requestBodyStart(okhttp3.Call call) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request requestBodyStart");
    }

    @Override
    public void requestFailed(okhttp3.Call call, IOException iOException) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request requestFailed");
    }

    @Override
    public void requestHeadersEnd(okhttp3.Call call, okhttp3.Request request) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request requestHeadersEnd");
    }

    @Override
    public void requestHeadersStart(okhttp3.Call call) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request requestHeadersStart");
    }

    @Override
    public void responseBodyEnd(okhttp3.Call call, long j) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request responseBodyEnd");
    }

    @Override
    public void responseBodyStart(okhttp3.Call call) {
        fa.p0_2.f(call, "call");
        // Reads the tag the same way callStart does, so the same timer receives
        // onResponseBodyStart. If the lookup changes in one hook, it has to change in both.
        CallTimer callTimer = (CallTimer) CallTimer.class.cast(((okhttp3.internal.connection.RealCall) call).getOriginalRequest().getTags$okhttp().get(CallTimer.class));
        if (callTimer != null) {
            callTimer.onResponseBodyStart();
        }
        el.a_2.a.a("Request responseBodyStart");
    }

    @Override
    public void responseFailed(okhttp3.Call call, IOException iOException) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request responseFailed");
    }

    @Override
    public void responseHeadersEnd(okhttp3.Call call, okhttp3.Response response) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request cacheHit");
    }

    @Override
    public void responseHeadersStart(okhttp3.Call call) {
        fa.p0_2.f(call, "call");
        el.a_2.a.a("Request responseHeadersStart");
    }
}
