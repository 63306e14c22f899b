/*
 * Socket adapter that defers to another k_2 built by a Factory the first time a matching SSLSocket
 * passes through getDelegate; that delegate is then cached and reused. a answers from the
 * factory's match test alone and b always returns true. c and d forward to the delegate, returning
 * null or doing nothing while none has been built.
 */
package ji;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class DelegatingSocketAdapter implements k_2 {
    /**
     * Null until a matching socket arrives; read and written only in the synchronized getDelegate.
     */
    public k_2 delegate;
    public final Factory socketAdapterFactory;

    public interface Factory {
        k_2 buildSocketAdapter(SSLSocket socket) throws NoSuchMethodException;

        boolean matchesSocket(SSLSocket socket);
    }

    public DelegatingSocketAdapter(Factory socketAdapterFactory) {
        Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.socketAdapterFactory = socketAdapterFactory;
    }

    // Builds the delegate lazily, once a matching socket is seen.
    public final synchronized k_2 getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        // Builds at most once: after the delegate exists, later sockets get it without a new match
        // test, and a non-matching socket before then leaves it null.
        if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sslSocket)) {
            this.delegate = this.socketAdapterFactory.buildSocketAdapter(sslSocket);
        }
        return this.delegate;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public boolean a(SSLSocket sslSocket) {
        return this.socketAdapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public String c(SSLSocket socket) throws NoSuchMethodException {
        k_2 delegate = getDelegate(socket);
        if (delegate != null) {
            return delegate.c(socket);
        }
        // No delegate yet, so no value is available for this socket.
        return null;
    }

    @Override
    public void d(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols)
            throws IOException, NoSuchMethodException {
        k_2 delegate = getDelegate(sslSocket);
        if (delegate != null) {
            delegate.d(sslSocket, hostname, protocols);
        }
    }
}
