// Stands in for androidx.compose.runtime.State under a shrunk name.
package unnamed;

public interface sj1 extends State {
}
