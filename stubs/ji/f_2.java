// Stand-in name for OkHttp's AndroidSocketAdapter: the real adapter for an OpenSSLSocketImpl class, also answering
// to the SocketAdapter short names of k_2; g is its companion.
package ji;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

public class f_2 extends AndroidSocketAdapter implements k_2 {
    public static final a_2 g = new a_2();

    public static final class a_2 {
    }

    @SuppressWarnings("unchecked")
    public f_2(Class<?> sslSocketClass) {
        super((Class<? super SSLSocket>) sslSocketClass);
    }

    @Override
    public boolean a(SSLSocket sslSocket) {
        return matchesSocket(sslSocket);
    }

    @Override
    public boolean b() {
        return isSupported();
    }

    @Override
    public String c(SSLSocket sslSocket) {
        return getSelectedProtocol(sslSocket);
    }

    @Override
    public void d(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        configureTlsExtensions(sslSocket, hostname, protocols);
    }
}
