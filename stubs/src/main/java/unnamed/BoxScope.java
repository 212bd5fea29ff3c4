// Stands in for androidx.compose.foundation.layout.BoxScopeInstance (align for a Box's children).
package unnamed;

public class BoxScope {
    public static final BoxScope INSTANCE = new BoxScope();

    public Modifier align(Modifier modifier, Object alignment) {
        return modifier.then(ElementsKt.align(alignment));
    }
}
