/*
 * Value type for an install status holding a phase narrowed to a byte and an optional progress.
 * Two instances are equal when phase and progress match, and two null progresses count as equal.
 * hashCode combines the same two fields, so it agrees with equals.
 */
package unnamed;

public final class InstallingState implements InstallStatus {
    public final Integer progress;
    public final byte state;

    public InstallingState(int phase, Integer progress) {
        // The cast keeps only the low 8 bits. Phase 300 is stored as 44 and 200 as -56, and
        // toString prints the stored value.
        this.state = (byte) phase;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallingState)) {
            return false;
        }
        InstallingState installingState = (InstallingState) obj;
        if (this.state != installingState.state || !EqualityChecks.areEqual(this.progress, installingState.progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: phase 2 and progress 50 give 2 * 31 + 50 = 112. A null progress adds 0.
        int hashCode = Integer.hashCode(this.state) * 31;
        Integer num = this.progress;
        int progressHash;
        if (num == null) {
            progressHash = 0;
        } else {
            progressHash = num.hashCode();
        }
        return hashCode + progressHash;
    }

    @Override
    public final String toString() {
        return "Installing(phase=" + ((int) this.state) + ", progress=" + this.progress + ")";
    }
}
