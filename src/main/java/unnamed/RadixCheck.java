/*
 * Returns a radix from 2 to 36 (Character.MIN_RADIX..MAX_RADIX) unchanged so a conversion can use
 * it directly; 1 or 37 throws IllegalArgumentException naming that range.
 */
package unnamed;

/**
 * Checks a radix the way kotlin.text does before converting numbers.
 */
public final class RadixCheck {
    private RadixCheck() {
    }

    public static int check(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
