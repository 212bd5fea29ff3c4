// Stands in for kotlin.Lazy under its shrunk name: a thin alias of the library interface.
package unnamed;

public interface ay0<T> extends kotlin.Lazy<T> {
}
