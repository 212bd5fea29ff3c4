// Stands in for androidx.lifecycle.Lifecycle under its shrunk name: c = the current state,
// a(observer) = addObserver. BackPressedDispatcher (the registry) is the one kind there is.
package unnamed;

public abstract class b21 {
    public volatile s11 c = s11.INITIALIZED;

    public abstract void a(Object observer);

    public abstract void removeObserver(Object observer);
}
