/*
 * Holds a shared float constant built from its raw IEEE-754 bits.
 */
package unnamed;

public abstract class FloatDefaults {
    // 0.5f
    public static final float HalfFloat = Float.intBitsToFloat(1056964608);
}
