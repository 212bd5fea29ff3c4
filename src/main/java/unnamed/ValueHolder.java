/*
 * Mutable holder for a single SharedValue reference, which stays null until set.
 */
package unnamed;

public final class ValueHolder {
    public SharedValue value;
}
