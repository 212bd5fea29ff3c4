/*
 * Immutable value holding four keyboard settings. The constructor takes a keyboard type and an IME
 * action plus a bit mask that swaps chosen arguments for defaults. equals, hashCode and toString
 * all cover the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardOptions {
    public final int capitalization;
    public final Boolean autoCorrectEnabled;
    public final int keyboardType;
    public final int imeAction;

    // Each bit of mask selects the default value for one option.
    public KeyboardOptions(int keyboardType, int imeAction, int mask) {
        int capitalization;
        // Capitalization never comes from an argument: bit 1 gives -1, otherwise 2. In the same
        // way, bit 2 gives a null auto-correct flag, otherwise FALSE.
        if ((mask & 1) != 0) {
            capitalization = -1;
        } else {
            capitalization = 2;
        }
        Boolean autoCorrectEnabled;
        if ((mask & 2) != 0) {
            autoCorrectEnabled = null;
        } else {
            autoCorrectEnabled = Boolean.FALSE;
        }
        // Example: mask 12 sets both bit 4 and bit 8, so keyboardType becomes 0 and imeAction -1
        // whatever was passed in.
        if ((mask & 4) != 0) {
            keyboardType = 0;
        }
        if ((mask & 8) != 0) {
            imeAction = -1;
        }
        this.capitalization = capitalization;
        this.autoCorrectEnabled = autoCorrectEnabled;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyboardOptions)) return false;

        KeyboardOptions that = (KeyboardOptions) other;
        if (capitalization != that.capitalization) return false;
        // The nullable Boolean is compared by value, so two null flags count as equal.
        if (!Intrinsics.areEqual(autoCorrectEnabled, that.autoCorrectEnabled)) return false;
        if (keyboardType != that.keyboardType) return false;
        if (imeAction != that.imeAction) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(capitalization);
        result = 31 * result;

        Boolean autoCorrect = autoCorrectEnabled;
        result = result + (autoCorrect != null ? autoCorrect.hashCode() : 0);

        result = 31 * result;
        // keyboardType and imeAction are folded in through RequestBuilder.combine.
        result = RequestBuilder.combine(keyboardType, result, 31);
        result = RequestBuilder.combine(imeAction, result, 29791);

        return result;
    }

    @Override
    public final String toString() {
        String caps = CapitalizationNames.name(capitalization);
        String autoCorrect = String.valueOf(autoCorrectEnabled);
        String keyboard = KeyboardTypeNames.name(keyboardType);
        String ime = ImeActionNames.name(imeAction);

        // The text also names three more options, always as null; they are not stored fields.
        return "KeyboardOptions(capitalization=" + caps + ", autoCorrectEnabled=" + autoCorrect +
                ", keyboardType=" + keyboard + ", imeAction=" + ime +
                ", platformImeOptions=null" + ", showKeyboardOnFocus=null" +
                ", hintLocales=null" + ")";
    }
}
