/*
 * Modifier node that is never focusable. While attached, it keeps itself in the attachedNodes of
 * its registry: onAttach adds it and onDetach removes it. A null listener makes both calls do
 * nothing.
 */
package unnamed;

public final class PointerFocusModifier extends ModifierNodeBase {
    public AttachRegistry listener;

    @Override
    public final boolean isFocusable() {
        return false;
    }

    @Override
    public final void onAttach() {
        AttachRegistry focusRequest = this.listener;
        // Drops any earlier registration of this node before adding it again.
        if (focusRequest != null) {
            focusRequest.attachedNodes.remove(this);
        }
        if (focusRequest != null) {
            focusRequest.attachedNodes.add(this);
        }
        // Writes back the value read above, so listener is unchanged after attaching.
        this.listener = focusRequest;
    }

    @Override
    public final void onDetach() {
        AttachRegistry focusRequest = this.listener;
        if (focusRequest != null) {
            focusRequest.getClass();
            focusRequest.attachedNodes.remove(this);
        }
    }
}
