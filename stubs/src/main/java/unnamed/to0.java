// Stands in for androidx.compose.foundation.IndicationKt under its shrunk name (a = Modifier.indication;
// the views show no press indication).
package unnamed;

public class to0 {
    public static Modifier a(y91 interactionSource, wo0 indication) {
        return ModifierCompanion.INSTANCE;
    }
}
