/*
 * Supplies one shared fallback stroke colour as a constant; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/** How sketches are drawn: DEFAULT is the stroke color (ARGB) of a sketch with no color of its own. */
public final class SketchStyle {
    public static final int DEFAULT = 0xFFE53935;

    private SketchStyle() {
    }
}
