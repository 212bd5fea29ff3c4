package unnamed;

import kotlin.jvm.functions.Function1;

/** thrown -> thrown.getCause(), for walking a cause chain with generateSequence. */
public final class CauseFunction implements Function1 {
    /** The byte is the selector of the compiled lambda class it was merged into. */
    public CauseFunction(byte kind) {
    }

    @Override
    public Object invoke(Object thrown) {
        return ((Throwable) thrown).getCause();
    }
}
