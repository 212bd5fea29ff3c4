// Stands in for androidx.compose.runtime.MutableState: a State that can be written; a write of a
// different value recomposes.
package unnamed;

public interface MutableState extends State {
    void setValue(Object value);
}
