// Stands in for androidx.compose.runtime's effects: DisposableEffect, LaunchedEffect,
// rememberCoroutineScope, SideEffect, and androidx.lifecycle.compose's LifecycleResumeEffect;
// effects start after the pass that remembers them and end when they leave the composition.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Effects {
    /** The receiver of a DisposableEffect body. */
    public static final class DisposableEffectScope {
        public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

        /** onDispose { ... } */
        public a70 onDispose(Function0 block) {
            return block::invoke;
        }
    }

    private static final class DisposableEffectImpl implements RememberObserver {
        private final Function1 effect;
        private Object result;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result instanceof a70) {
                ((a70) result).a();
            }
            result = null;
        }
    }

    private static final class LaunchedEffectImpl implements RememberObserver {
        private final Function2 block;
        private Job job;

        LaunchedEffectImpl(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(new CompositionScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    private Effects() {
    }

    private static boolean keysChanged(Composer composer, Object[] keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        return changed;
    }

    public static void DisposableEffect(Object[] keys, Function1 effect, Composer composer) {
        boolean changed = keysChanged(composer, keys);
        Object held = composer.rememberedValue();
        if (changed || held == ComposerCompanion.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    /** block is a suspend lambda (CoroutineScope, Continuation); it runs on the main thread. */
    public static void LaunchedEffect(Object[] keys, Function2 block, Composer composer) {
        boolean changed = keysChanged(composer, keys);
        Object held = composer.rememberedValue();
        if (changed || held == ComposerCompanion.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(block));
        }
    }

    public static CompositionScope rememberCoroutineScope(Composer composer) {
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            held = new CompositionScope();
            composer.updateRememberedValue(held);
        }
        return (CompositionScope) held;
    }

    public static void SideEffect(Runnable effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    /** The receiver of a LifecycleResumeEffect body. */
    public static final class LifecycleResumePauseEffectScope {
        /** onPauseOrDispose { ... } */
        public LifecyclePauseOrDisposeEffectResult onPauseOrDispose(Function1 block) {
            return () -> block.invoke(this);
        }
    }

    /** What a LifecycleResumeEffect body gives back: run on pause and on leaving the composition. */
    public interface LifecyclePauseOrDisposeEffectResult {
        void runPauseOrOnDisposeEffect();
    }

    private static final class LifecycleResumeEffectImpl implements RememberObserver, LifecycleEventObserver {
        private final b21 lifecycle;
        private final Function1 effects;
        private Object result;

        LifecycleResumeEffectImpl(b21 lifecycle, Function1 effects) {
            this.lifecycle = lifecycle;
            this.effects = effects;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
            if (event == LifecycleEvent.ON_RESUME) {
                result = effects.invoke(new LifecycleResumePauseEffectScope());
            } else if (event == LifecycleEvent.ON_PAUSE) {
                pause();
            }
        }

        private void pause() {
            if (result instanceof LifecyclePauseOrDisposeEffectResult) {
                ((LifecyclePauseOrDisposeEffectResult) result).runPauseOrOnDisposeEffect();
            }
            result = null;
        }

        @Override
        public void onRemembered() {
            lifecycle.a(this);
        }

        @Override
        public void onForgotten() {
            lifecycle.removeObserver(this);
            pause();
        }
    }

    public static void LifecycleResumeEffect(Object key, Function1 effects, Composer composer) {
        LifecycleOwner owner = (LifecycleOwner) composer.consume(AndroidCompositionLocals.LocalLifecycleOwner);
        boolean changed = composer.changed(key) | composer.changedInstance(owner);
        Object held = composer.rememberedValue();
        if ((changed || held == ComposerCompanion.EMPTY) && owner != null) {
            composer.updateRememberedValue(new LifecycleResumeEffectImpl(owner.g(), effects));
        }
    }

    /** Starts block on the main thread, in scope (a coroutine launch helper). */
    public static Job launchOnMain(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }
}
