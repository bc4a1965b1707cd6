/*
 * In-memory CA store that indexes certificates by subject name, so a certificate's issuer can be
 * found by name and then checked by signature. The constructor groups the given CA certificates
 * under their subject X500Principal. A lookup fetches the group matching the target's issuer and
 * returns the first member whose public key verifies the target. Equality and hash depend only on
 * that map.
 */
package trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import checks.KotlinChecks;

public final class CaCertificateStore implements CertificateLookup {
    /**
     * Maps each subject principal to a LinkedHashSet of certificates, keeping constructor order
     * and dropping equal duplicates.
     */
    public final LinkedHashMap certificatesByIssuer = new LinkedHashMap();

    public CaCertificateStore(X509Certificate... caCerts) {
        KotlinChecks.checkNotNullParameter(caCerts, "caCerts");
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            KotlinChecks.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // Two CAs with the same subject, such as an old and a new key, share one set and both
            // remain candidates.
            Set set = (Set) certificatesByIssuer.get(subjectX500Principal);
            if (null != set) {
                set.add(caCert);
            } else {
                LinkedHashMap map = this.certificatesByIssuer;
                LinkedHashSet objectSet = new LinkedHashSet();
                objectSet.add(caCert);
                map.put(subjectX500Principal, objectSet);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof CaCertificateStore) && KotlinChecks.areEqual(((CaCertificateStore) other).certificatesByIssuer, certificatesByIssuer));
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        KotlinChecks.checkNotNullParameter(cert, "cert");
        // An empty store, or no CA whose subject equals cert's issuer, returns null without any
        // signature check.
        Set issuers = (Set) certificatesByIssuer.get(cert.getIssuerX500Principal());
        if (null == issuers) {
            return null;
        }
        for (Object candidate : issuers) {
            X509Certificate checked = (X509Certificate) candidate;
            try {
                // verify throws unless checked's key signed cert; the first key that verifies
                // wins, in constructor order.
                cert.verify(checked.getPublicKey());
                return checked;
            } catch (Exception ignored) {
                // not signed by this candidate
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return certificatesByIssuer.hashCode();
    }
}
