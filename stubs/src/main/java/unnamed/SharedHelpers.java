// Stands in for a shrunk helper name: Kotlin string-template concatenation and Compose's PathBuilder().moveTo(x, y).
package unnamed;

public final class SharedHelpers {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static VectorPathBuilder pathStartingAt(float x, float y) {
        VectorPathBuilder builder = new VectorPathBuilder();
        builder.moveTo(x, y);
        return builder;
    }
}
