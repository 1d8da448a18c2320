/*
 * Gathers static helpers that build a message by string concatenation and throw at once, so none
 * of them returns normally. A null argument appears as "null" in the message. Instances also serve
 * as a CurveFunction whose apply returns its input unchanged, whatever the stored kind.
 */
package unnamed;

import java.util.NoSuchElementException;

// Shared helpers that build an exception message and throw.
public final class ErrorThrower implements CurveFunction {

    public final byte kind;

    public ErrorThrower(byte kind) {
        this.kind = kind;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The value comes before the prefix in the parameters but after it in the message: (5, "size
     * ") gives "size 5".
     */
    public static void throwStateWithValue(int value, String prefix) {
        throw new IllegalStateException((prefix + value).toString());
    }

    /**
     * The fixed words are followed directly by both arguments with no separator between them.
     */
    public static void throwNetworkInterceptor(Object arg1, Object arg2) {
        throw new IllegalStateException(("network interceptor " + arg1 + arg2).toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwState(String prefix, Object arg) {
        throw new IllegalStateException((prefix + arg).toString());
    }

    public static void throwFormattedTwo(String prefix, Object arg1, Object arg2) {
        // Throws a CodedException built with code 0 rather than a standard exception type.
        throw new CodedException(prefix + arg1 + arg2, 0);
    }

    public static void throwFormattedThree(String prefix, Object arg1, Object arg2, Object arg3) {
        throw new MessageException(prefix + arg1 + arg2 + arg3);
    }

    public static void throwFormattedFour(String prefix, Object arg1, Object arg2, Object arg3, Object arg4) {
        throw new IllegalArgumentException((prefix + arg1 + arg2 + arg3 + arg4).toString());
    }

    public static void throwWithCause(String prefix, Object arg, Throwable cause) {
        // Keeps the original failure as the cause, so its stack trace stays attached.
        throw new RuntimeException((prefix + arg).toString(), cause);
    }

    /**
     * Same parameter order as throwStateWithValue: the index comes first in the parameters, but
     * the prefix comes first in the message.
     */
    public static void throwStateWithIndex(int index, String prefix) {
        throw new IllegalStateException((prefix + index).toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalArgument(String prefix, Object arg) {
        throw new IllegalArgumentException((prefix + arg).toString());
    }

    public static void throwIllegalArgumentPair(String prefix, Object arg1, Object arg2) {
        throw new IllegalArgumentException((prefix + arg1 + arg2).toString());
    }

    public static void throwIllegalStateMessage(String message, Object arg) {
        throw new IllegalStateException((message + arg).toString());
    }

    /**
     * Identity mapping: apply(0.25) returns 0.25 for every instance.
     */
    @Override
    public double apply(double value) {
        return value;
    }

    /** The NoSuchElementException of compose runtime's MutableVector.throwNoSuchElementException. */
    public static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
