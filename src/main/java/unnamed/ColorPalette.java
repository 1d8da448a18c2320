/*
 * Holds RGBA colour constants as FloatQuad values, created once in the static block, and converts
 * an integer into a packed sp text size. Only the three quads stored in fields can be reached
 * after the class initialises.
 */
package unnamed;

public abstract class ColorPalette {
    public static final FloatQuad darkRed;
    public static final FloatQuad green;
    public static final FloatQuad translucentPurple;

    static {
        new FloatQuad(0.2f, 0.0f, 0.0f, 1.0f);
        translucentPurple = new FloatQuad(0.3f, 0.0f, 0.8f, 0.15f);
        green = new FloatQuad(0.05f, 0.7f, 0.1f, 1.0f);
        new FloatQuad(0.4f, 0.0f, 0.2f, 1.0f);
        new FloatQuad(0.4f, 0.0f, 1.0f, 1.0f);
        new FloatQuad(0.0f, 0.0f, 0.2f, 1.0f);
        new FloatQuad(0.0f, 0.0f, 1.0f, 1.0f);
        // The arguments match the quad built first in this block, but this is a separate object,
        // so comparing the two with == gives false.
        darkRed = new FloatQuad(0.2f, 0.0f, 0.0f, 1.0f);
        new FloatQuad(0.3f, 0.0f, 1.0f, 1.0f);
        new FloatQuad(0.0f, 0.0f, 0.0f, 1.0f);
    }

    /** A text size in sp, packed as TextUnits.sp gives it. */
    public static long textSize(int value) {
        return TextUnits.sp(value);
    }
}
