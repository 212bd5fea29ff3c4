/*
 * Composable body that shows content for one targetValue of a transition, fading that content with
 * an alpha of 1 or 0. d reads the transition's current state and target state and maps each to 1
 * when it equals targetValue and to 0 otherwise. ai2.d0 animates between the two values using
 * colorScheme and spec, and the result feeds a layer modifier on an emitted box node that then
 * composes contentHolder. Remembered objects sit in composer slots and are rebuilt only when the
 * transition or the animated value changes identity.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemedContentLambda extends jw0 implements Function2 {
    public final Transition animationState;
    public final qe0 colorScheme;
    public final Object targetValue;
    public final ComposableLambda contentHolder;

    public ThemedContentLambda(Transition animationState, qe0 colorScheme, Object targetValue, ComposableLambda contentHolder) {
        super(2);
        this.animationState = animationState;
        this.colorScheme = colorScheme;
        this.targetValue = targetValue;
        this.contentHolder = contentHolder;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        Integer defaultChanged = 0;
        // The body runs unless the low two bits of $changed equal 2. In that case composer.skipToGroupEnd skips
        // the group.
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            zh2 spec = kl2.a;
            Transition transition = this.animationState;
            boolean seeking = transition.g();
            xs currentState = transition.a;
            DefaultInputFilters empty = ComposerCompanion.EMPTY;
            Object state;
            // When not seeking, the current state is cached in a slot and re-read only when the
            // transition changes or the slot is empty. While seeking, it is read fresh on every
            // pass.
            if (!seeking) {
                composer.startReplaceGroup(1666573488);
                boolean changed = composer.changed(transition);
                state = composer.rememberedValue();
                if (changed || state == empty) {
                    // Read the current state without recording the read
                    y52 snapshot = r61.q();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    y52 previous = r61.H(snapshot);
                    try {
                        state = currentState.g();
                    } finally {
                        r61.N(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(state);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                state = currentState.g();
            }
            composer.startReplaceGroup(1378811975);
            Object target = this.targetValue;
            boolean matches = Intrinsics.areEqual(state, target);
            float hidden = 0.0F;
            // For example, with state "A" the alpha is 1 when targetValue is "A" and 0 when
            // targetValue is "B".
            float currentAlpha = matches ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float initialValue = currentAlpha;
            boolean changedForTarget = composer.changed(transition);
            Object targetHolder = composer.rememberedValue();
            // The target-state reader is wrapped once per transition by l62.b and then read
            // through State.getValue.
            if (changedForTarget || targetHolder == empty) {
                fx targetReader = new fx((byte) 0);
                targetReader.e = transition;
                VarHandle.storeStoreFence();
                targetHolder = l62.b(targetReader);
                composer.updateRememberedValue(targetHolder);
            }
            Object targetState = ((State) targetHolder).getValue();
            composer.startReplaceGroup(1378811975);
            // Uses the same equality test as the initial value, but applied to the transition's
            // target state.
            float targetAlpha = Intrinsics.areEqual(targetState, target) ? 1.0F : hidden;
            composer.endGroup(false);
            Float finalValue = targetAlpha;
            boolean changedForSegment = composer.changed(transition);
            Object segmentHolder = composer.rememberedValue();
            if (changedForSegment || segmentHolder == empty) {
                fx segmentReader = new fx((byte) 1);
                segmentReader.e = transition;
                VarHandle.storeStoreFence();
                segmentHolder = l62.b(segmentReader);
                composer.updateRememberedValue(segmentHolder);
            }
            eh2 segment = (eh2) ((State) segmentHolder).getValue();
            composer.startReplaceGroup(955869654);
            composer.endGroup(false);
            // The animated value moves from initialValue toward finalValue. Both values are only
            // ever 0 or 1.
            gh2 alpha = ai2.d0(transition, initialValue, finalValue, this.colorScheme, spec, composer, 0);
            boolean changedAlpha = composer.changed(alpha);
            Object layerBlock = composer.rememberedValue();
            // The qa layer block is rebuilt only when a different animated value object comes
            // back.
            if (changedAlpha || layerBlock == empty) {
                layerBlock = new qa(alpha, (byte) 4);
                composer.updateRememberedValue(layerBlock);
            }
            Function1 layer = (Function1) layerBlock;
            Modifier modifier = CoroutineUtils.layerModifier(ModifierCompanion.INSTANCE, layer);
            l61 measurePolicy = pi.c(EqualityPolicy.DEFAULT_ALIGNMENT, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = ArrayLists.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // composer.inserting selects between creating a new node (createNode) and reusing the existing one
            // (i0). After that, the measure policy, locals, key hash and modifier are set in order
            // before the content runs.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }

            Updaters.set(EqualityPolicy.ROUND_KIND_29, composer, measurePolicy);
            Updaters.set(EqualityPolicy.ROUND_KIND_28, composer, locals);
            r61.C(composer, compositeKeyHash);
            Updaters.checkKeyHash(composer);
            Updaters.set(EqualityPolicy.ROUND_KIND_27, composer, materialized);
            this.contentHolder.invoke(target, composer, defaultChanged);
            // Closes the node group opened by Y.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
