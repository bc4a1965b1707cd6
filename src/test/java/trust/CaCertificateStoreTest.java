/*
 * Checks that CaCertificateStore picks, among CAs that share the issuer's name, the one whose key
 * verifies the certificate's signature. It returns null when none does, both when the only
 * candidate has the name but not the key and when the store holds just the certificate itself.
 * Certificates come from PEM resources on the test classpath.
 */
package trust;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;

public class CaCertificateStoreTest {
    // Two CAs named "CN=Test CA" with different keys; "leaf" is signed by ca, "forged" (the same
    // subject and issuer name) by other.
    private static X509Certificate pem(String name) throws Exception {
        // Loads the PEM file from the trust folder on the test classpath; try-with-resources
        // closes the stream.
        try (InputStream in = CaCertificateStoreTest.class.getResourceAsStream("/trust/" + name + ".pem")) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    @Test
    public void findsTheIssuerWhoseKeySignedAndRefusesAStranger() throws Exception {
        X509Certificate ca = pem("ca");
        X509Certificate other = pem("other");
        // other comes first, so a lookup that stopped at the first matching issuer name would
        // return other for leaf and fail.
        CertificateLookup both = new CaCertificateStore(other, ca);
        assertSame(ca, both.findByIssuerAndSignature(pem("leaf")));
        assertSame(other, both.findByIssuerAndSignature(pem("forged")));

        CertificateLookup caOnly = new CaCertificateStore(ca);
        // ca has the right name but not the key that signed forged, so nothing is found.
        assertNull(caOnly.findByIssuerAndSignature(pem("forged")));
        // leaf was signed by ca's key, not its own, so a store holding only leaf finds nothing for
        // it.
        assertNull(new CaCertificateStore(pem("leaf")).findByIssuerAndSignature(pem("leaf")));
    }
}
