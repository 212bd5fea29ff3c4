// Stands in for androidx.compose.foundation.shape's RoundedCornerShape factories under a readable
// name (size = all corners, corners = each, zero = no rounding).
package unnamed;

public final class TokenFactory {
    private TokenFactory() {
    }

    public static RoundedCornerShape size(float size) {
        return new RoundedCornerShape(size, size, size, size);
    }

    public static RoundedCornerShape corners(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart);
    }

    public static RoundedCornerShape zero() {
        return RoundedCornerShape.Rectangle;
    }
}
