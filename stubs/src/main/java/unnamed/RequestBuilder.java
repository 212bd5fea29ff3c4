// Stands in for a merged helper class under a readable name; its Compose members are
// moveTo = PathBuilder().moveTo(x, y) and combine = the hash step of a value class field.
package unnamed;

public class RequestBuilder {
    public static PathBuilder moveTo(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }

    public static int combine(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }
}
