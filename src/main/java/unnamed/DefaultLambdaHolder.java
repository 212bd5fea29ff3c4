/*
 * Publishes gv1.k as a shared kj0 after passing it to ai2.W with 3.
 */
package unnamed;

public abstract class DefaultLambdaHolder {

	public static final kj0 instance;

	static {
		gv1 lambda = gv1.k;
		ai2.W(3, lambda);
		instance = lambda;
	}
}
