/*
 * Receives OkHttp's per-call lifecycle callbacks and writes one Timber line for each stage. Each
 * line is a debug message, except for connection failures, which are logged at error level with
 * their exception. Only callStart and responseBodyStart do more. They pull a CallTimer from the
 * tags of the request the call was created with and report those two points to it, so a timer sees
 * the call begin and later the response body begin. Calls without a CallTimer tag are only logged.
 * Most overrides repeat Kotlin's non-null checks on their parameters, and those checks throw if
 * OkHttp passes a null.
 */
package app.di;

import app.network.CallTimer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Logs each stage of an HTTP call and notifies the CallTimer tagged on the request
public final class LoggingCallListener extends okhttp3.EventListener {
    /**
     * Logged only; the response argument is ignored here, as it is in every cache callback in this
     * class.
     */
    @Override
    public void satisfactionFailure(okhttp3.Call call, okhttp3.Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request satisfactionFailure");
    }

    @Override
    public void secureConnectEnd(okhttp3.Call call, okhttp3.Handshake handshake) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request secureConnectEnd");
    }

    @Override
    public void secureConnectStart(okhttp3.Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request secureConnectStart");
    }

    @Override
    public void cacheConditionalHit(okhttp3.Call call, okhttp3.Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request cacheConditionalHit");
    }

    @Override
    public void cacheHit(okhttp3.Call call, okhttp3.Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request cacheHit");
    }

    @Override
    public void cacheMiss(okhttp3.Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request cacheMiss");
    }

    /**
     * Unlike the other overrides, callEnd, callFailed and canceled skip the null checks, so they
     * log even when handed a null call.
     */
    @Override
    public void callEnd(okhttp3.Call call) {
        timber.log.Timber.Forest.d("Request callEnd");
    }

    @Override
    public void callFailed(okhttp3.Call call, IOException iOException) {
        timber.log.Timber.Forest.d("Request callFailed");
    }

    /**
     * OkHttp fires this before any DNS or connection event, so the timer's start mark comes before
     * everything measured up to onResponseBodyStart.
     */
    @Override
    public void callStart(okhttp3.Call call) {
        // The cast to RealCall throws ClassCastException for any other call implementation.
        // Class.cast passes null through, so a call without a timer reaches the null check rather
        // than failing.
        CallTimer callTimer = (CallTimer) CallTimer.class.cast(((okhttp3.internal.connection.RealCall) call).getOriginalRequest().getTags$okhttp().get(CallTimer.class));
        // Untagged calls skip the timer and are only logged.
        if (callTimer != null) {
            callTimer.onCallStart();
        }
        timber.log.Timber.Forest.d("Request callStart");
    }

    @Override
    public void canceled(okhttp3.Call call) {
        timber.log.Timber.Forest.d("Request canceled");
    }

    @Override
    public void connectEnd(okhttp3.Call call, InetSocketAddress inetSocketAddress, Proxy proxy, okhttp3.Protocol protocol) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        // This is the only override that also calls the superclass method, and it does so before
        // logging.
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        timber.log.Timber.Forest.d("Request connectEnd");
    }

    @Override
    public void connectFailed(okhttp3.Call call, InetSocketAddress inetSocketAddress, Proxy proxy, okhttp3.Protocol protocol, IOException iOException) {
        // The call itself is not null-checked here, and the exception goes to Timber so its stack
        // trace is logged at error level; callFailed, requestFailed and responseFailed log at
        // debug without it.
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        timber.log.Timber.Forest.e(iOException, "Request connectFailed");
    }

    @Override
    public void connectStart(okhttp3.Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        timber.log.Timber.Forest.d("Request connectStart");
    }

    @Override
    public void connectionAcquired(okhttp3.Call call, okhttp3.Connection connection) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request connectionAcquired");
    }

    @Override
    public void connectionReleased(okhttp3.Call call, okhttp3.Connection connection) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request connectionReleased");
    }

    @Override
    public void dnsEnd(okhttp3.Call call, String str, List<InetAddress> list) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(str, "domainName");
        timber.log.Timber.Forest.d("Request dnsEnd");
    }

    @Override
    public void dnsStart(okhttp3.Call call, String str) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(str, "domainName");
        timber.log.Timber.Forest.d("Request dnsStart");
    }

    @Override
    public void proxySelectEnd(okhttp3.Call call, okhttp3.HttpUrl httpUrl, List<Proxy> list) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(httpUrl, "url");
        timber.log.Timber.Forest.d("Request proxySelectEnd");
    }

    @Override
    public void proxySelectStart(okhttp3.Call call, okhttp3.HttpUrl httpUrl) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(httpUrl, "url");
        timber.log.Timber.Forest.d("Request proxySelectStart");
    }

    /**
     * The byte count j is neither logged nor checked; requestBodyEnd and responseBodyEnd record
     * only that the stage ended.
     */
    @Override
    public void requestBodyEnd(okhttp3.Call call, long j) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request requestBodyEnd");
    }

    @Override
    public void requestBodyStart(okhttp3.Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request requestBodyStart");
    }

    @Override
    public void requestFailed(okhttp3.Call call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request requestFailed");
    }

    @Override
    public void requestHeadersEnd(okhttp3.Call call, okhttp3.Request request) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request requestHeadersEnd");
    }

    @Override
    public void requestHeadersStart(okhttp3.Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request requestHeadersStart");
    }

    @Override
    public void responseBodyEnd(okhttp3.Call call, long j) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request responseBodyEnd");
    }

    @Override
    public void responseBodyStart(okhttp3.Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Same tag lookup as in callStart, with the same ClassCastException for calls that are not
        // RealCall. Because it reads the original request, the tag must be set on the request
        // given to newCall; tags that exist only on requests rebuilt by interceptors are not seen.
        CallTimer callTimer = (CallTimer) CallTimer.class.cast(((okhttp3.internal.connection.RealCall) call).getOriginalRequest().getTags$okhttp().get(CallTimer.class));
        if (callTimer != null) {
            // Second timing point; OkHttp fires it after the response headers, so in a normal call
            // the timer has already received onCallStart.
            callTimer.onResponseBodyStart();
        }
        timber.log.Timber.Forest.d("Request responseBodyStart");
    }

    @Override
    public void responseFailed(okhttp3.Call call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request responseFailed");
    }

    @Override
    public void responseHeadersEnd(okhttp3.Call call, okhttp3.Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request cacheHit");
    }

    @Override
    public void responseHeadersStart(okhttp3.Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.Forest.d("Request responseHeadersStart");
    }
}
