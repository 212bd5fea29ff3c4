// Stands in for androidx.compose.foundation.Indication under its shrunk name (a type only).
package unnamed;

public interface wo0 {
}
