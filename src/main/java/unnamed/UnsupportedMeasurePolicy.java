/*
 * Base measure policy whose four intrinsic-size queries b, c, h and j all throw
 * IllegalStateException carrying the stored message. Subclasses must supply any other l61 members.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements l61 {
    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int b(gs0 scope, List measurables, int size) {
        // Fails on every call whatever the arguments, and gives no fallback size.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int c(gs0 scope, List measurables, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int h(gs0 scope, List measurables, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int j(gs0 scope, List measurables, int size) {
        throw new IllegalStateException(this.message.toString());
    }
}
