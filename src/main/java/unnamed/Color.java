/*
 * Wraps a packed colour value and names three legend colours taken from Color2, so changing them
 * in Color2 changes them here too.
 */
package unnamed;

/** Colours of the legend (packed Color values), and a Color held as its packed value. */
public final class Color {
    public static final long defaultFill = Color2.BLACK;
    public static final long tint = Color2.SECONDARY;
    public static final long labelColor = Color2.textPrimary;

    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
