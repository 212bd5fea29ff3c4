/*
 * How long the app may stay in the background before the app lock asks again; millis is negative
 * for never. The settings file stores the constant's name.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeoutOption {
    IMMEDIATELY(0L),
    SECONDS_30(30_000L),
    MINUTE_1(60_000L),
    MINUTES_5(300_000L),
    NEVER(-1L);

    public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final long millis;

    TimeoutOption(long millis) {
        this.millis = millis;
    }
}
