/*
 * Contract for finding the certificate that issued and signed another.
 */
package trust;

import java.security.cert.X509Certificate;

public interface CertificateLookup {
    X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
