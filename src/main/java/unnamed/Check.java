/*
 * Gathers static helpers that never return normally, each throwing an IllegalState,
 * IllegalArgument, IndexOutOfBounds, NoSuchElement or NoWhenBranchMatched exception. It also
 * serves as a Function2 whose invoke computes a start-aligned offset. Callers use the helpers at
 * points where control must not continue.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * The stdlib's throw helpers (error, require, check failures...), which R8 merged into one class, together
 * with library lambdas told apart by kind. Kind 1 is Arrangement.spacedBy(space)'s alignment: the children
 * at the start of the leftover room.
 */
public class Check implements Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    public Check(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        // This aligns a zero-size item within size, giving 0 in left-to-right layouts and size in
        // right-to-left ones. For example, size 40 yields 0 for Ltr and 40 for Rtl.
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalStateWith(String message, Object value) {
        // The value is appended straight after the message with no separator, so "Bad index: "
        // with 5 gives "Bad index: 5".
        throw new IllegalStateException(message + value);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        // The fixed message marks in a stack trace that a branch treated as impossible was
        // reached.
        throw new IllegalStateException("Unreachable");
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranchMatched() {
        // This is thrown where a Kotlin when over all cases meets a value that none of its
        // branches covers.
        throw new NoWhenBranchMatchedException();
    }
}
