// Stand-in name for OkHttp's TrustRootIndex (findIssuer = findByIssuerAndSignature): an IssuerLookup is a real
// okhttp3.internal.tls.TrustRootIndex, and OkHttp's call hands on to findIssuer.
package trust;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

public interface IssuerLookup extends TrustRootIndex {
    X509Certificate findIssuer(X509Certificate certificate);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuer(cert);
    }
}
