/*
 * Holds a scroll axis's current and maximum value as suppliers, plus a reverse flag. toString
 * calls both suppliers, so it shows their values at the moment it runs.
 */
package unnamed;

/**
 * Scroll-related properties
 *
 */
public final class ScrollAxisRange {
    public final Supplier value;
    public final Supplier maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(Supplier value, Supplier maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final String toString() {
        return "ScrollAxisRange(value=" + this.value.get() + ", maxValue=" + this.maxValue.get() + ", reverseScrolling=" + this.reverseScrolling + ")";
    }
}
