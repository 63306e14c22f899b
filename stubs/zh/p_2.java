// Stand-in name for OkHttp's EventListener as DefaultEventListener extends it: a real okhttp3.EventListener that
// hands every callback on to the listener given to its constructor (OkHttp's own EventListener has no such
// forwarding constructor).
package zh;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class p_2 extends EventListener {
    private final EventListener target;

    protected p_2(EventListener target) {
        this.target = target;
    }

    @Override
    public void cacheConditionalHit(Call call, Response cachedResponse) {
        target.cacheConditionalHit(call, cachedResponse);
    }

    @Override
    public void cacheHit(Call call, Response response) {
        target.cacheHit(call, response);
    }

    @Override
    public void cacheMiss(Call call) {
        target.cacheMiss(call);
    }

    @Override
    public void callEnd(Call call) {
        target.callEnd(call);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        target.callFailed(call, ioe);
    }

    @Override
    public void callStart(Call call) {
        target.callStart(call);
    }

    @Override
    public void canceled(Call call) {
        target.canceled(call);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        target.connectEnd(call, inetSocketAddress, proxy, protocol);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        target.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        target.connectStart(call, inetSocketAddress, proxy);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        target.connectionAcquired(call, connection);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        target.connectionReleased(call, connection);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        target.dnsEnd(call, domainName, inetAddressList);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        target.dnsStart(call, domainName);
    }

    @Override
    public void proxySelectEnd(Call call, HttpUrl url, List<Proxy> proxies) {
        target.proxySelectEnd(call, url, proxies);
    }

    @Override
    public void proxySelectStart(Call call, HttpUrl url) {
        target.proxySelectStart(call, url);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        target.requestBodyEnd(call, byteCount);
    }

    @Override
    public void requestBodyStart(Call call) {
        target.requestBodyStart(call);
    }

    @Override
    public void requestFailed(Call call, IOException ioe) {
        target.requestFailed(call, ioe);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        target.requestHeadersEnd(call, request);
    }

    @Override
    public void requestHeadersStart(Call call) {
        target.requestHeadersStart(call);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        target.responseBodyEnd(call, byteCount);
    }

    @Override
    public void responseBodyStart(Call call) {
        target.responseBodyStart(call);
    }

    @Override
    public void responseFailed(Call call, IOException ioe) {
        target.responseFailed(call, ioe);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        target.responseHeadersEnd(call, response);
    }

    @Override
    public void responseHeadersStart(Call call) {
        target.responseHeadersStart(call);
    }

    @Override
    public void satisfactionFailure(Call call, Response response) {
        target.satisfactionFailure(call, response);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        target.secureConnectEnd(call, handshake);
    }

    @Override
    public void secureConnectStart(Call call) {
        target.secureConnectStart(call);
    }
}
