/*
 * The bodies of AppUiUtils' icon lambdas, by kind: 0 Wi-Fi, 1 lock, 2 plug, 3 bulb, 4 hub, 5 switch,
 * 6 dimmer, 7 strip, 8 camera, 9 power.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambdaFactory implements Function2 {
    private static final String[] NAMES = {"Outlined.Wifi", "Outlined.Lock", "Outlined.Power", "Outlined.Lightbulb", "Outlined.Hub",
            "Outlined.ToggleOn", "Outlined.Tune", "Outlined.LinearScale", "Outlined.Videocam", "Outlined.PowerSettingsNew"};
    public final byte kind;

    public ComposableLambdaFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.Icon(MaterialIcons.get(NAMES[kind]), null, ElementsKt.size(28f, 28f), ComposeColors.UNSPECIFIED, (Composer) composer);
        return Unit.INSTANCE;
    }
}
