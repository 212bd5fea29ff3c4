/*
 * Keeps the draw parameters last seen for a node and reports when any of them change. Separately,
 * it forwards a render call to a node only when the given stamp is newer than the one the node
 * last rendered with. Callers can use the boolean from updateParams to skip work when nothing
 * changed.
 */
package unnamed;

public final class DrawState {
    public long extent;
    public DrawNode node;
    public long offset;
    public long packedSize;
    public DrawOwner scope;
    public long stamp;
    public float[] vertices;

    public final void submitIfNewer(DrawNode node, long dimensions, long offset, float[] inputTransforms, long stamp) {
        // Comparing by difference keeps a stamp that has wrapped past Long.MAX_VALUE counting as
        // newer. A lastStamp of Long.MIN_VALUE always passes. Example: lastStamp 5 and stamp 7
        // give 2 > 0, so the node renders and stores 7.
        if (stamp - node.lastStamp > 0 || node.lastStamp == Long.MIN_VALUE) {
            node.lastStamp = stamp;
            node.render(node.primary, node.secondary, dimensions, offset, inputTransforms);
        }
    }

    public final boolean updateParams(long extent, long offset, float[] vertices, int minFilter, int magFilter) {
        boolean settingsChanged = false;
        if (!PackedValues.equal(extent, this.extent)) {
            this.extent = extent;
            settingsChanged = true;
        }
        if (!PackedValues.equal(offset, this.offset)) {
            this.offset = offset;
            settingsChanged = true;
        }
        // Any non-null array counts as a change, even the same array again, because it is never
        // compared.
        if (vertices != null) {
            this.vertices = vertices;
            settingsChanged = true;
        }
        // The first int goes into the high half, the second into the low half.
        long packedSize = (long) minFilter << 32 | ((long) magFilter & 4294967295L);
        // A filter pair equal to the stored one leaves the result as extent, offset and vertices
        // decided. Otherwise the pair is stored and true is returned.
        if (packedSize == this.packedSize) {
            return settingsChanged;
        }
        this.packedSize = packedSize;
        return true;
    }
}
