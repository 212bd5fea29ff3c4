// Stands in for androidx.compose.foundation.ClickableElement under its shrunk name: the view
// answers a click with onClick while enabled.
package unnamed;

import kotlin.jvm.functions.Function0;

public class zo implements ModifierElement {
    public final y91 interactionSource;
    public final wo0 indication;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final String onClickLabel;
    public final pu1 role;
    public final Function0 onClick;

    public zo(y91 interactionSource, wo0 indication, boolean useLocalIndication, boolean enabled, String onClickLabel,
              pu1 role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public void applyTo(ModifierTarget target) {
        // Only onClick and enabled reach the view, while Compose's clickable also draws the
        // indication and gives the label and role to accessibility.
        target.click(onClick, enabled);
    }
}
