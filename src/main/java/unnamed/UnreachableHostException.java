package unnamed;

import java.security.cert.CertificateException;

/**
 * Thrown by the pinned trust manager when the camera's certificate is not the pinned one. It is a
 * CertificateException so that TLS carries it as the cause of the handshake failure; TapoAuthClient
 * finds it in the cause chain and reports MissingHostException.
 */
public class UnreachableHostException extends CertificateException {
    public UnreachableHostException(String message) {
        super(message);
    }
}
