/* The camera's certificate differs from the one saved for it. */
package unnamed;

public class CertificateException extends TapoException {
    public CertificateException() {
    }
}
