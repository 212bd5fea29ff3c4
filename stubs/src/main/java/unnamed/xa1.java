// Stands in for androidx.compose.runtime.MutableState under its shrunk name.
package unnamed;

public interface xa1 extends MutableState {
}
