// Stands in for a merged helper class under its shrunk name: Compose's Modifier.background(color,
// shape) (h), androidx.collection's ContainerHelpers.binarySearch (i) and kotlinx's launch (t).
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class h6 {
    public static Modifier h(Modifier modifier, long color, uu1 shape) {
        return modifier.then(ElementsKt.background(color, RoundedCornerShape.radiusOf(shape)));
    }

    public static int i(int[] array, int size, int value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static kotlinx.coroutines.Job t(CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                           Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
