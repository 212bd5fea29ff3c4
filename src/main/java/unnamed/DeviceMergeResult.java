/*
 * What merging a settings file's devices gives: the new device list and how many devices were
 * added and how many updated.
 */
package unnamed;

import java.util.List;

public final class DeviceMergeResult {
    public List devices;
    public int added;
    public int updated;
}
