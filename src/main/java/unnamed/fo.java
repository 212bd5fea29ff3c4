/* The value labels of the light sliders: 15 brightness and 17 saturation "n %", 16 hue "n°". */
package unnamed;

public final class fo implements fj0 {
    public final byte kind;

    public fo(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        int v = ((Number) value).intValue();
        return kind == 16 ? v + "\u00b0" : v + " %";
    }
}
