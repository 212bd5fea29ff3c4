// Part of the Compose runtime stand-in: one group of the composer's slot tree (its key, its
// remembered slots, its child groups and, for a node group, the view it emitted).
package unnamed;

import android.view.View;

import java.util.ArrayList;

final class SlotGroup {
    final int key;
    final Object dataKey;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<SlotGroup> children = new ArrayList<>();
    boolean fresh = true;
    boolean isNode;
    View node;
    int slotCursor;
    int childCursor;
    /** Views emitted directly under this node group during the current pass. */
    ArrayList<View> childViews;

    SlotGroup(int key, Object dataKey) {
        this.key = key;
        this.dataKey = dataKey;
    }
}
