// Stands in for a LazyVerticalGrid content block (Function1 of LazyGridScope).
package unnamed;

public interface GridContent extends kotlin.jvm.functions.Function1 {
}
