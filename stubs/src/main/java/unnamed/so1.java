// Stands in for a shrunk helper name: p is a string concatenation the shrinker outlined.
package unnamed;

public final class so1 {
    private so1() {
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }
}
