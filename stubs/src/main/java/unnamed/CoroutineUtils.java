// Stands in for a merged helper class under a readable name; its Compose member is
// layerModifier = Modifier.graphicsLayer(block).
// Its kotlinx-coroutines members: withContext (BuildersKt.withContext), launch (BuildersKt.launch with
// the default start) and mutableStateFlow (StateFlowKt.MutableStateFlow).
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class CoroutineUtils {
    public static Modifier layerModifier(Modifier modifier, Function1 block) {
        return modifier.then(new GraphicsLayerElement(block));
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object invokeIn(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** launch(scope, context, start, block) with the default-argument mask (bit 2: default start). */
    public static kotlinx.coroutines.Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    public static kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public static Object success(Object value) {
        return value;
    }

    public static Object combine(Bounds bounds, Curve first, Curve second) {
        return null;
    }

    public static Object withContext(CoroutineContext context, Object block) {
        return null;
    }

    /** The app's "OK" button text (ButtonLabels kind 1). */
    public static final ComposableLambda DefaultShape = new ComposableLambda(-1100340370, false, new ButtonLabels((byte) 1));

    /** The app's "Close" button text (ButtonLabels kind 2). */
    public static final ComposableLambda DefaultColors = new ComposableLambda(-619319187, false, new ButtonLabels((byte) 2));
}
