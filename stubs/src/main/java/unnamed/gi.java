// Stands in for androidx.compose.foundation.BorderStroke under its shrunk name (a = width, b = brush).
package unnamed;

public class gi {
    public float a;
    public Brush b;
}
