// Stands in for androidx.compose.runtime.Composer.Empty: what rememberedValue() gives for a slot
// that was never written.
package unnamed;

public final class EmptyValue extends dx1 implements DefaultInputFilters {
    EmptyValue() {
        super((byte) 0);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
