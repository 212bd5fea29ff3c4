// Stands in for androidx.compose.ui.text.input.KeyboardType.toString.
package unnamed;

public final class KeyboardTypeNames {
    private static final String[] NAMES = {"Unspecified", "Text", "Ascii", "Number", "Phone", "Uri", "Email", "Password",
            "NumberPassword", "Decimal"};

    private KeyboardTypeNames() {
    }

    public static String name(int value) {
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Invalid";
    }
}
