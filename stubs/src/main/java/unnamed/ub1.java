// Stands in for androidx.compose.foundation.interaction.InteractionSource under its shrunk name (a type only).
package unnamed;

public class ub1 {
}
