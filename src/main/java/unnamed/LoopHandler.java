/*
 * Function that, in both kind branches, re-sets the current tracker and then appends count items
 * to an Emitter at depths start, start+1 and so on. The two branches run the same code.
 */
package unnamed;

import kotlin.Unit;

public final class LoopHandler implements Function {
    public int start;
    public final byte kind;

    public LoopHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object value) {
        int i = 0;
        switch (kind) {
            case 0: {
                Emitter emitter = (Emitter) value;

                Tracker tracker = KeyBase.currentTracker();
                Function parentHandler = tracker != null ? tracker.getHandler() : null;
                // The tracker is re-set with its saved value and its own handler before any items
                // are added.
                KeyBase.setTracker(tracker, KeyBase.getSavedTracker(tracker), parentHandler);

                // A count of -1 means two items, so start 3 appends depths 3 and 4.
                int count = emitter.count != -1 ? emitter.count : 2;
                int base = this.start;

                // Zero, or a negative count other than -1, appends nothing.
                if (count > 0) {
                    while (true) {
                        emitter.appendItem(base + i);

                        if (i == count - 1) break;
                        i++;
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                Emitter emitter = (Emitter) value;

                Tracker tracker = KeyBase.currentTracker();
                Function parentHandler = tracker != null ? tracker.getHandler() : null;
                KeyBase.setTracker(tracker, KeyBase.getSavedTracker(tracker), parentHandler);

                int count = emitter.count != -1 ? emitter.count : 2;
                int base = this.start;

                if (count > 0) {
                    while (true) {
                        emitter.appendItem(base + i);

                        if (i == count - 1) break;
                        i++;
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
