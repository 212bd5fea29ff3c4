// Stands in for a modifier element's value (kind unknown) under its shrunk name (a type only).
package unnamed;

public class mz0 {
}
