// Stands in for AnimatedContent's default content transformer holder under its shrunk name (f; it
// gives no transform).
package unnamed;

public class na {
    public static final fj0 f = scope -> null;
}
