package unnamed;

import java.security.cert.Certificate;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Cameras answer on a bare LAN address with a certificate of their own, so the host name is not
 * checked: the connection is accepted when the server certificate's SHA-256 is the pin in host.
 */
public final class PinnedHostnameVerifier implements HostnameVerifier {
    public String host;

    @Override
    public boolean verify(String hostname, SSLSession session) {
        try {
            Certificate[] chain = session.getPeerCertificates();
            return chain.length > 0 && HexCodec.encode(HashUtils.digest(chain[0].getEncoded())).equals(host);
        } catch (Exception e) {
            return false;
        }
    }
}
