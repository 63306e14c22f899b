// Stand-in name for OkHttp's SocketAdapter (okhttp3.internal.platform.android): a (matchesSocket), b (isSupported),
// c (getSelectedProtocol), d (configureTlsExtensions); each real member hands on to the short one.
package ji;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.platform.android.SocketAdapter;

public interface k_2 extends SocketAdapter {
    boolean a(SSLSocket sslSocket);

    boolean b();

    String c(SSLSocket sslSocket) throws NoSuchMethodException;

    void d(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) throws IOException, NoSuchMethodException;

    @Override
    default X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }

    @Override
    default boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return false;
    }

    @Override
    default boolean matchesSocket(SSLSocket sslSocket) {
        return a(sslSocket);
    }

    @Override
    default boolean isSupported() {
        return b();
    }

    @Override
    default String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            return c(sslSocket);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    default void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        try {
            d(sslSocket, hostname, protocols);
        } catch (IOException | NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
