// Stands in for androidx.compose.ui.text.font.FontFamily under its shrunk name (a type only).
package unnamed;

public class lh0 {
}
