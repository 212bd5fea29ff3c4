/*
 * Collects EmitterItems: each appendItem pairs the source's element and account state with a
 * depth, and does nothing while the element is null.
 */
package unnamed;

import java.util.ArrayList;

public final class Emitter {
    public EmitterSource source;
    public ArrayList output;
    public int count;

    public final void appendItem(int depth) {
        Element element = source.element;
        if (element == null) return;
        output.add(new EmitterItem(element, depth, source.accountState, null));
    }
}
