// Stands in for androidx.compose.runtime.Composer.Empty under a misleading readable name (a type only).
package unnamed;

public interface DefaultInputFilters {

    default Object apply(Object first, Object second, Continuation continuation) {
        return null;
    }
}
