// Stands in for androidx.compose.ui.semantics.SemanticsNode under its shrunk name; the stand-in's
// views carry no semantics tree, so no node is ever made.
package unnamed;

public class f12 {
}
