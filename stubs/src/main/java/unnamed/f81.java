// Stands in for androidx.compose.ui.Modifier under its shrunk name (c = then).
package unnamed;

public interface f81 extends Modifier {
    default f81 c(f81 other) {
        return (f81) then(other);
    }
}
