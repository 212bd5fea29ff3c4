// Stands in for androidx.compose.runtime.State: a value read by composables.
package unnamed;

public interface State {
    Object getValue();
}
