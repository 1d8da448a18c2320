package unnamed;

import kotlin.ranges.IntProgressionIterator;

import java.util.Iterator;

public class IntProgression implements Iterable, Sized {
    /**
     * The first element in the progression.
     */
    public final int first;
    /**
     * The last element in the progression.
     */
    public final int last;
    /**
     * The step of the progression.
     */
    public final int step;

    /**
     * Creates an int progression from the specified [start], [endInclusive], and [step] values.
     *
     * The [endInclusive] value is adjusted to the last value that can be reached the given progression
     * by increments of [step], given the non-empty [start] as the initial value.
     * [step] must be non-zero and greater than Int.MIN_VALUE.
     */
    public IntProgression(int start, int endInclusive, int step) {
        // The throw null after each check ends the path if the logger call returns.
        if (step == 0) {
            Logger2.illegalArgument("Step must be non-zero.");
            throw null;
        }
        // toString negates step, and -Integer.MIN_VALUE overflows back to itself.
        if (step == Integer.MIN_VALUE) {
            Logger2.illegalArgument("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            throw null;
        }

        this.first = start;
        // last is the final value actually reached. For example, start 1, end 10 and step 4 give
        // 1, 5, 9, so last is 9.
        this.last = Dispatchers2.progressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    /**
     * Checks if the progression is empty.
     *
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is smaller than the last element.
     */
    public boolean isEmpty() {
        int step = this.step;
        int first = this.first;
        if (step > 0) {
            if (first > this.last) {
                return true;
            }
        } else if (first < this.last) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntProgression) {
            // Any two empty progressions are equal whatever their bounds, for example 5..1 step 1
            // and 9..0 step 2.
            if (!this.isEmpty() || !((IntProgression) other).isEmpty()) {
                IntProgression oth = (IntProgression) other;
                if (this.first != oth.first || this.last != oth.last || this.step != oth.step) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty progression hashes to -1, which matches equals.
        if (this.isEmpty()) return -1;
        return (this.first * 31 + this.last) * 31 + this.step;
    }

    @Override
    public String toString() {
        StringBuilder sb;
        int last = this.last;
        int step = this.step;
        int first = this.first;
        if (step > 0) {
            sb = new StringBuilder();
            sb.append(first);
            sb.append("..");
            sb.append(last);
            sb.append(" step ");
            sb.append(step);
        } else {
            // A negative step prints with the step shown as positive, for example "10 downTo 1
            // step 2".
            sb = new StringBuilder();
            sb.append(first);
            sb.append(" downTo ");
            sb.append(last);
            sb.append(" step ");
            sb.append(-step);
        }
        return sb.toString();
    }
}
