/*
 * Composable body that draws one statistic from a shared StatsState. Variant 0 shows the current
 * power in watts, and any other variant shows today's runtime as hours and minutes. Both show an
 * en dash when the value is null, and both pass title, text and modifier to StatText.
 */
package unnamed;

import com.raldevex.tapoctrl.R;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class StatsTextLambda implements Function3 {
    public StatsTextLambda(byte b) {
        this.variant = b;
    }

    public StatsState state;
    public final byte variant;

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        String text = "\u2013";
        StatsState state = this.state;
        Modifier modifier2 = (Modifier) modifier;
        Composer composer2 = (Composer) composer;
        switch (this.variant) {
            case 0: {
                int flags = (Integer) changed;
                modifier2.getClass();
                // When the caller supplied no change bits for the modifier (bits 1 and 2 both
                // clear), they are computed here: 4 if the modifier changed since the last
                // composition, 2 if it did not.
                if ((flags & 6) == 0) {
                    flags |= composer2.changed(modifier2) ? 4 : 2;
                }
                // The group is skipped only when the masked bits equal 18, meaning bits 1 and 4
                // are set and bit 0 is clear.
                if (composer2.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    String title = ResultUtils.stringResource(R.string.power_now, composer2);
                    Number power = state.power;
                    if (power != null) {
                        Object[] args = new Object[1];
                        double watts = power.doubleValue();
                        Locale locale = Locale.getDefault();
                        args[0] = watts;
                        // Formats with one decimal place in the default locale, so 12.34 becomes
                        // 12.3 W, and the separator may be a comma.
                        text = String.format(locale, "%.1f W", Arrays.copyOf(args, 1));
                    }
                    // Shifting by 6 moves the modifier's bits 1 to 3 into bits 7 to 9 for
                    // StatText's third argument; for example, flags 4 becomes 256.
                    StatTextKt.StatText(title, text, modifier2, null, composer2, (flags << 6) & 0x380, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int flags = (Integer) changed;
                modifier2.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer2.changed(modifier2) ? 4 : 2;
                }
                if (composer2.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    String title = ResultUtils.stringResource(R.string.runtime_today, composer2);
                    Number runtime = state.runtimeMinutes;
                    if (runtime != null) {
                        Object[] args = new Object[2];
                        int minutes = runtime.intValue();
                        Locale locale = Locale.getDefault();
                        // For example, 135 minutes gives 2 and 15 and is shown as 2:15 h; %02d
                        // pads 5 minutes to 05.
                        args[0] = minutes / 60;
                        args[1] = minutes % 60;
                        text = String.format(locale, "%d:%02d h", Arrays.copyOf(args, 2));
                    }
                    StatTextKt.StatText(title, text, modifier2, null, composer2, (flags << 6) & 0x380, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
