// Stands in for androidx.compose.ui.text.input.KeyboardCapitalization.toString.
package unnamed;

public final class CapitalizationNames {
    private CapitalizationNames() {
    }

    public static String name(int value) {
        switch (value) {
            case 0:
                return "None";
            case 1:
                return "Characters";
            case 2:
                return "Words";
            case 3:
                return "Sentences";
            // Undefined values give Unspecified here, while Compose returns Invalid.
            default:
                return "Unspecified";
        }
    }
}
