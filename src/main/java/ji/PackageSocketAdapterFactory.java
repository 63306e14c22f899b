/*
 * Factory that matches SSL sockets whose class lies under packageName and builds an f_2 from the
 * class in the socket's hierarchy whose simple name is OpenSSLSocketImpl.
 */
package ji;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.SSLSocket;
import kotlin.text.StringsKt;

public final class PackageSocketAdapterFactory implements DelegatingSocketAdapter.Factory {
    public final String packageName;

    public PackageSocketAdapterFactory(String packageName) {
        this.packageName = packageName;
    }

    @Override // DelegatingSocketAdapter.Factory
    public boolean matchesSocket(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        String name = sslSocket.getClass().getName();
        // Case-sensitive prefix test with a trailing dot: for packageName "com.x", "com.x.Foo"
        // matches but "com.xy.Foo" does not.
        return StringsKt.startsWith(name, new StringBuilder().append(packageName).append('.').toString(), false);
    }

    @Override // DelegatingSocketAdapter.Factory
    public k_2 buildSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        f_2.a_2 companion = f_2.g;
        // The socket's own class is kept unchanged so the error message can name it.
        Class<?> cls = sslSocket.getClass();
        Class<?> cls2 = cls;
        // Walk up the hierarchy until the OpenSSLSocketImpl class is found.
        while (true) {
            if (Intrinsics.areEqual(cls2.getSimpleName(), "OpenSSLSocketImpl")) {
                return new f_2(cls2);
            }
            cls2 = cls2.getSuperclass();
            // Reaching the top of the hierarchy without a match throws an AssertionError naming
            // the socket's original class.
            if (cls2 == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
    }
}
