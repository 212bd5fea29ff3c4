/*
 * Publishes gv1.k as a shared Function3 after passing it to ai2.W with 3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class DefaultLambdaHolder {

	public static final Function3 instance;

	static {
		gv1 lambda = gv1.k;
		ai2.W(3, lambda);
		instance = lambda;
	}
}
