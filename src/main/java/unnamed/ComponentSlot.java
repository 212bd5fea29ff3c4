/* The slot AppEntryPoint holds next to its provider; TapoCtrlApp reads it and calls nothing on it. */
package unnamed;

public final class ComponentSlot {
}
