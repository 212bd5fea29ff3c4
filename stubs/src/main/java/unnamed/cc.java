// Stands in for androidx.compose.ui.text.AnnotatedString under its shrunk name (its text).
package unnamed;

public class cc implements CharSequence {
    public final String text;

    public cc(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
