// Stands in for androidx.compose.foundation.contextmenu.ContextMenuColors under its shrunk name (a type only).
package unnamed;

public class ev {
}
