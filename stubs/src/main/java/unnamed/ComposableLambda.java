// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable body kept
// under a key; invoking it runs the block (of whatever arity) in a group of that key.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposableLambda implements Function2, Function3, kotlin.jvm.functions.Function4 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        c.endGroup(false);
        return result;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        if (!(block instanceof Function3)) {
            // Content without a receiver, called where a scope is offered (an IconButton's icon)
            return invoke(composer, changed);
        }
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function3) block).invoke(first, composer, changed);
        c.endGroup(false);
        return result;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(first, second, composer, changed);
        c.endGroup(false);
        return result;
    }

    /** rememberComposableLambda: one lambda object per call site, holding the latest block. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerCompanion.EMPTY) {
            value = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(value);
        }
        ComposableLambda lambda = (ComposableLambda) value;
        lambda.update(block);
        return lambda;
    }
}
