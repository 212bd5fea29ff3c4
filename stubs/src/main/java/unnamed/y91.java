// Stands in for androidx.compose.foundation.interaction.MutableInteractionSource under its shrunk name (a type only).
package unnamed;

public class y91 {
}
