/*
 * Delegates to RadixCheck.check, so a radix from 2 to 36 comes back unchanged and any other
 * throws.
 */
package unnamed;

/**
 * Checks a radix the way kotlin.text does before converting numbers.
 */
public final class Radix {
    private Radix() {
    }

    public static int check(int radix) {
        return RadixCheck.check(radix);
    }
}
