/*
 * Closed int range with step 1, built on Kotlin's IntProgression, that adds membership, range
 * equality, hashing and "first..last" text. An interval is empty when first exceeds last; all
 * empty intervals count as equal and hash to -1.
 */
package ranges;

public final class IntInterval extends kotlin.ranges.IntProgression {

    static {
        new IntInterval(1, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntInterval) {
            IntInterval other = (IntInterval) obj;
            // two empty intervals are equal whatever their bounds
            if (!isEmpty() || !other.isEmpty()) {
                if (getFirst() != other.getFirst() || getLast() != other.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean contains(int value) {
        // 3 is in 2..5; on an empty interval such as 5..1, no value passes both checks.
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public final int hashCode() {
        // Non-empty example: 2..5 hashes to 2*31+5 = 67.
        return isEmpty() ? -1 : (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }

    public IntInterval(int first, int last) {
        super(first, last, 1);
    }
}
