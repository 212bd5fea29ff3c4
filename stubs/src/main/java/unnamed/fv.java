// Stands in for androidx.compose.foundation.contextmenu.ContextMenuScope under its shrunk name
// (a = its items; a(colors, composer, changed) = Content, shown here as a column of the items).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class fv {
    public o62 a;

    public void a(ev colors, Composer composer, int changed) {
        Layouts.column(composer, ModifierCompanion.INSTANCE, Arrangement.Top, Alignment.Start, (k, ch) -> {
            for (Object item : a) {
                if (item instanceof Function2) {
                    ((Function2) item).invoke(composer, 0);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
