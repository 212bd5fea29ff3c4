// Stands in for a merged helper class under a readable name; its Compose member is
// layerModifier = Modifier.graphicsLayer(block).
// Also stands in for a merged helper class under a readable name; withContext is kotlinx-coroutines'
// BuildersKt.withContext.
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public class CoroutineUtils {
    public static f81 layerModifier(Modifier modifier, fj0 block) {
        return (f81) modifier.then(new GraphicsLayerElement(block));
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object invokeIn(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
