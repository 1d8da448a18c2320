/*
 * Small shared calls: string concatenation and methods that always throw.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

/** String concatenation and the throws that R8 moved out of the parsers and coroutines. */
public final class SharedHelpers {
    private SharedHelpers() {}

    /**
     * A null value appends "null", as Java concatenation does.
     */
    public static String concat(String text, Object value) {
        return text + value;
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Always throws, so the call never returns normally.
     */
    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }
}
