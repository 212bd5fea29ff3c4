// Stands in for androidx.compose.foundation.layout.BoxScopeInstance (align for a Box's children).
package unnamed;

public class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    public Modifier align(Modifier modifier, Object alignment) {
        return modifier.then(ElementsKt.align(alignment));
    }
}
