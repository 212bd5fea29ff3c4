/*
 * Shared shape size tokens, built once when the class loads. Several factory calls discard their
 * result, so only the seven assigned fields keep values.
 */
package unnamed;

public abstract class SizeTokens {
    public static final SizeToken cornerShape;
    public static final SizeToken extraLargeShape;
    public static final SizeToken smallShape;
    public static final SizeToken mediumShape;
    public static final SizeToken noneShape;
    public static final SizeToken largeShape;
    public static final SizeToken zeroShape;

    static {
        TokenFactory.size(22.0f);
        TokenFactory.size(30.0f);
        // Two of the four corner sizes are 26 and the other two are 0.
        cornerShape = TokenFactory.corners(26.0f, 26.0f, 0.0f, 0.0f);
        extraLargeShape = TokenFactory.size(30.0f);
        TokenFactory.zero();
        smallShape = TokenFactory.size(14.0f);
        mediumShape = TokenFactory.size(16.0f);
        noneShape = TokenFactory.zero();
        largeShape = TokenFactory.size(22.0f);
        zeroShape = TokenFactory.zero();
    }
}
