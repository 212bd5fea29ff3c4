// Stands in for androidx.compose.material3.FilterChipDefaults under its shrunk name (a = Height).
package unnamed;

public class le0 {
    public static final float a = 32f;
}
