/* The colour temperature slider's value label: the colour-mode text while the light is in colour mode, else "n K". */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorTempLabel implements Function1 {
    public boolean e;
    public String f;

    public ColorTempLabel(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return e ? f : ((Number) value).intValue() + " K";
    }
}
