package ranges;

public final class IntInterval extends Progression {

    static {
        // Builds an empty interval, with first greater than last.
        new IntInterval(1, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntInterval) {
            IntInterval other = (IntInterval) obj;
            // two empty intervals are equal whatever their bounds
            if (!isEmpty() || !other.isEmpty()) {
                if (this.first != other.first || this.last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean contains(int value) {
        // Both bounds are inclusive; an empty interval contains nothing.
        return this.first <= value && value <= this.last;
    }

    @Override
    public final int hashCode() {
        // All empty intervals hash to -1, in keeping with equals. Example: 2..3 hashes to 2 * 31 +
        // 3 = 65.
        return isEmpty() ? -1 : (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }

    public IntInterval(int first, int last) {
        super(first, last, 1);
    }
}
