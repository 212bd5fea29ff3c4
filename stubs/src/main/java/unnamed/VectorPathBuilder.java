// Compose stand-in: another name the code uses for PathBuilder.
package unnamed;

public final class VectorPathBuilder extends PathBuilder {
}
