/*
 * Wraps a packed colour value and names two member-list colours, both taken from Color2.
 */
package unnamed;

/** A Color held as its packed value, and colours of the member list. */
public final class ColorBox {
    public static final long ICON_FILL = Color2.BLACK;
    public static final long MUTED = Color2.MUTED;

    public final long value;

    public ColorBox(long value) {
        this.value = value;
    }
}
