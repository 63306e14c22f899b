/*
 * Finds which CA certificate issued a given certificate, as OkHttp's trust-root index. The
 * constructor indexes the CA certificates by subject principal, keeping insertion order and
 * collapsing equal duplicates. A lookup takes the certificate's issuer principal, then tries each
 * CA with that subject until one's public key verifies the signature. Two lookups are equal when
 * their indexes hold the same entries.
 */
package trust;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CaCertificateIssuerLookup implements okhttp3.internal.tls.TrustRootIndex {
   public final Map<X500Principal, Set<X509Certificate>> issuersByPrincipal;

   public CaCertificateIssuerLookup(X509Certificate... caCerts) {
      Intrinsics.checkNotNullParameter(caCerts, "caCerts");
      Map<X500Principal, Set<X509Certificate>> issuers = new LinkedHashMap<>();

      // Groups the CA certificates by their subject so issuers can be looked up by principal.
      for (X509Certificate certificate : caCerts) {
         X500Principal subject = certificate.getSubjectX500Principal();
         Set<X509Certificate> certificates = issuers.get(subject);
         if (certificates == null) {
            certificates = new LinkedHashSet<>();
            issuers.put(subject, certificates);
         }

         certificates.add(certificate);
      }

      this.issuersByPrincipal = issuers;
   }

   @Override
   public X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
      // A principal with no matching CA gives null without trying any key.
      Set<X509Certificate> candidates = this.issuersByPrincipal.get(certificate.getIssuerX500Principal());
      if (candidates != null) {
         // Candidates are tried in the order given to the constructor, so when two CAs share a
         // subject, the first one that verifies wins.
         for (X509Certificate issuerCandidate : candidates) {
            try {
               certificate.verify(issuerCandidate.getPublicKey());
               return issuerCandidate;
            } catch (Exception e) {
               // Not signed by this candidate; try the next one.
            }
         }
      }

      // Null means no CA with a matching subject verified the signature.
      return null;
   }

   @Override
   public boolean equals(Object other) {
      return other == this || other instanceof CaCertificateIssuerLookup
            && Intrinsics.areEqual(((CaCertificateIssuerLookup) other).issuersByPrincipal, this.issuersByPrincipal);
   }

   @Override
   public int hashCode() {
      return this.issuersByPrincipal.hashCode();
   }
}
