package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts a server only when its certificate's SHA-256 (lowercase hex) is pin, the value saved for
 * the camera. A mismatch is refused with UnreachableHostException, which TapoAuthClient finds in
 * the cause chain of the failed connection.
 */
public final class PinnedTrustManager implements X509TrustManager {
    public String pin;

    /** The byte is the selector of the compiled class it was merged into. */
    public PinnedTrustManager(byte kind) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        String actual;
        try {
            actual = chain.length > 0 ? HexCodec.encode(HashUtils.digest(chain[0].getEncoded())) : null;
        } catch (NoSuchAlgorithmException e) {
            throw new CertificateException(e);
        }
        if (actual == null || !actual.equals(pin)) {
            throw new UnreachableHostException("certificate doesn't match the saved one");
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("no client certificates");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
