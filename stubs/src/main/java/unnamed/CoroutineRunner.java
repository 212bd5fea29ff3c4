// Stands in for a merged helper class under another name: CoroutineUtils (withContext).
package unnamed;

public final class CoroutineRunner extends CoroutineUtils {
}
