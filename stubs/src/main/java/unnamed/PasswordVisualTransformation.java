// Stands in for androidx.compose.ui.text.input.PasswordVisualTransformation: a TextField given it
// shows its text as dots.
package unnamed;

public final class PasswordVisualTransformation {
    public static final PasswordVisualTransformation INSTANCE = new PasswordVisualTransformation();

    private PasswordVisualTransformation() {
    }
}
