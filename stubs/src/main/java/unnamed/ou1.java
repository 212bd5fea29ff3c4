// Stands in for androidx.compose.foundation.IndicationNodeFactory under its shrunk name (a type only).
package unnamed;

public interface ou1 extends wo0 {
}
