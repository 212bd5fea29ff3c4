/*
 * Stores six constructor arguments and, when d is invoked with a Composer, forwards all of them to
 * DelayUtils.b, then returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LambdaContentWrapper extends jw0 implements Function2 {

	public final Transition scope;
	public final Modifier modifier;
	public final qe0 shape;
	public final Function1 content;
	public final ComposableLambda colors;
	public final int flags;

	@Override
	public final Object invoke(Object first, Object second) {
		Function1 chainedSlot = content;

		ComposableLambda screenState = colors;
		Composer composer = (Composer) first;
		((Number) second).intValue();
		// The stored flags always get their lowest bit set before m81.L; for example, 6 becomes 7.
		int flags = m81.L(this.flags | 1);
		DelayUtils.b(scope, modifier, shape, chainedSlot, screenState, composer, flags);
		return Unit.INSTANCE;
	}

	public LambdaContentWrapper(Transition scope, Modifier modifier, qe0 shape, Function1 content, ComposableLambda colors, int flags) {
		super(2); // 2 input args
		this.scope = scope;
		this.modifier = modifier;
		this.shape = shape;
		this.content = content;
		this.colors = colors;
		this.flags = flags;
	}
}
