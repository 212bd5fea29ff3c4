// Stands in for androidx.compose.runtime.State under another shrunk name.
package unnamed;

public interface q72 extends sj1 {
}
