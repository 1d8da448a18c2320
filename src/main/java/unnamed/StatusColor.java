package unnamed;

/**
 * Status levels with fixed ARGB colors, all fully opaque.
 */
public enum StatusColor {
    OK(ColorValues.colorOf(0xFF43A047L)),
    WARN(ColorValues.colorOf(0xFFFFB300L)),
    BAD(ColorValues.colorOf(0xFFE53935L)),
    OFF(ColorValues.colorOf(0xFF9E9E9EL));

    public final long colorValue;
    // The same colour under the name the status dots draw with.
    public final long tint;

    private StatusColor(final long n2) {
        this.colorValue = n2;
        this.tint = n2;
    }
}
