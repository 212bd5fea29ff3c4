// Stands in for androidx.compose.foundation.layout.WindowInsets under its shrunk name (a type only).
package unnamed;

public class wn2 {
}
