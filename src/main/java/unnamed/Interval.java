/*
 * An immutable pair of int indices with value equality, checked when it is built so that start is
 * at least 0 and end is at least start.
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    /**
     * Fields are assigned before the checks; a failed check is reported through Logger2. For
     * example, (0, 0) passes, (-1, 2) fails the first check and (3, 2) fails the second.
     */
    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        if (!(start >= 0)) {
            Logger2.throwIllegalArgument("negative start index");
        }
        if (end >= start) {
            return;
        }
        Logger2.throwIllegalArgument("end index greater than start");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) other;
        return this.start == interval.start && this.end == interval.end;
    }

    public final int hashCode() {
        // Equal to start * 31 + end; for example, (1, 2) hashes to 33.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        int i = this.start;
        int i2 = this.end;
        StringBuilder sb = new StringBuilder();
        sb.append("Interval(start=");
        sb.append(i);
        sb.append(", end=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
