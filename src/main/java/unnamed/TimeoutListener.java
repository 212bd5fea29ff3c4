/*
 * Callback that also accepts a timeout given as a long.
 */
package unnamed;

public interface TimeoutListener extends Callback {
    void setTimeout(long timeout);
}
