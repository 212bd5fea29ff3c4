// Stands in for compose-animation lambdas under a shrunk name; kind 4 is Crossfade's graphicsLayer
// block, which sets the layer's alpha from an animated value.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class qa implements Function1 {
    public final Object value;
    public final byte kind;

    public qa(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).alpha = ((Number) ((State) value).getValue()).floatValue();
        return Unit.INSTANCE;
    }
}
