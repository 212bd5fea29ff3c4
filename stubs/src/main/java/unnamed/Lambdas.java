// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under a readable name
// (composable = rememberComposableLambda).
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
