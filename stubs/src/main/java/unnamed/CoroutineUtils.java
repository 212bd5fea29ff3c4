// Stands in for a merged helper class under a readable name; withContext is kotlinx-coroutines'
// BuildersKt.withContext.
// Its Compose stand-in member: layerModifier = Modifier.graphicsLayer(block).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public class CoroutineUtils {
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object invokeIn(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static f81 layerModifier(Modifier modifier, fj0 block) {
        return (f81) modifier.then(new GraphicsLayerElement(block));
    }
}
