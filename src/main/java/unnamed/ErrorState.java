/* The firmware install failed or timed out; message says why. */
package unnamed;

public final class ErrorState implements InstallStatus {
    public String message;
}
