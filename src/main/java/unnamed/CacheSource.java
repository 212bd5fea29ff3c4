/*
 * Marker interface: a Keyed type that adds no members of its own.
 */
package unnamed;

public interface CacheSource extends Keyed {
}
