// Stands in for androidx.compose.foundation.ScrollState (rememberScrollState); the stand-in's
// scrolling columns measure their whole content.
package unnamed;

public final class ScrollState {
    public int value;
}
