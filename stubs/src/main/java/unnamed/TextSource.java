// Stands in for a library text source (current text and range), under the name the library copy
// DelayedRefreshLambda.kt uses (public: its signatures name it); nothing in the running app reaches that copy.
package unnamed;

public class TextSource {
    public HandlerHolder handler;

    public void awaitReady() {
    }

    public kotlin.Pair<String, PackedValue> currentText() {
        return null;
    }
}
