/* The value labels of the light sliders: 15 brightness and 17 saturation "n %", 16 hue "n°". */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SliderValueLabel implements Function1 {
    public final byte kind;

    public SliderValueLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int v = ((Number) value).intValue();
        return kind == 16 ? v + "\u00b0" : v + " %";
    }
}
