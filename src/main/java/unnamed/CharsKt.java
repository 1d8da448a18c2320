/*
 * Delegates radix validation to RadixCheck and returns its result to the caller.
 */
package unnamed;

/**
 * Checks a radix the way kotlin.text does before converting numbers.
 */
public final class CharsKt {
    private CharsKt() {
    }

    public static int checkRadix(int radix) {
        return RadixCheck.check(radix);
    }
}
