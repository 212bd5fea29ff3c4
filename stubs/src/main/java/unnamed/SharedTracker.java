// Stands in for a library singleton the files build under a readable name and never read.
package unnamed;

public class SharedTracker {
}
