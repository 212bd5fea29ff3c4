/*
 * Immutable pair of longs with value equality and a hash built from both parts.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof LongPair && LongComparisons.areEqual(this.first, ((LongPair) object).first) && this.second == ((LongPair) object).second;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * hash(first) + hash(second); for example, (1, 2) gives 31 * 1 + 2 = 33.
        int result = Long.hashCode(this.first) * 31;
        return Long.hashCode(this.second) + result;
    }
}
