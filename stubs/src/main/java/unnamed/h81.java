// Stands in for a shrunk Compose helper name: g packs a text range (start, end).
package unnamed;

public class h81 {
    public static long g(int start, int end) {
        return 0L;
    }
}
