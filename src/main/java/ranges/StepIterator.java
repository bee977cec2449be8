/*
 * Int iterator from first to last by step that stops once the value it returns equals last, so
 * last must be reachable from first in whole steps.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class StepIterator extends IntIterator {
    public int next;

    public final int step;

    public final int end;

    public boolean hasNext;

    public StepIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasNext = true;
        if (step > 0 ? first > last : first < last) {
            hasNext = false;
        }
        this.hasNext = hasNext;
        // An empty iterator parks next at last, so the first nextInt hits the end check with
        // hasNext false and throws.
        this.next = !this.hasNext ? last : first;
    }

    @Override
    public final int nextInt() {
        int current = this.next;
        // Trace with first 1, last 5, step 2: it returns 1, then 3, then 5, at which point hasNext
        // turns false; a further call throws NoSuchElementException.
        if (current == this.end) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return current;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

}
