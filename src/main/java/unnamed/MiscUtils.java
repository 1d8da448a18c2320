/*
 * Groups stateless static helpers for building and concatenating strings, mixing hashes, naming
 * token types, splitting and capitalizing words, calling the Composer and draw context, creating
 * errors, and closing several kinds of resources. Several methods only forward to another helper
 * here, so either name gives the same result.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.content.res.TypedArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public abstract class MiscUtils {
    /**
     * Returns value - 1 for any nonzero input, negatives included. Integer.MIN_VALUE wraps around
     * to Integer.MAX_VALUE.
     */
    public static int decrementNonZero(int value) {
        if (value == 0) {
            // zero is rejected with a NullPointerException
            throw null;
        }
        return value - 1;
    }

    /**
     * Maps the codes 1 to 10 to token names. Any other code yields the four-letter string "null",
     * not a null reference.
     */
    public static String tokenTypeName(int type) {
        return switch (type) {
            case 1 -> "BEGIN_ARRAY";
            case 2 -> "END_ARRAY";
            case 3 -> "BEGIN_OBJECT";
            case 4 -> "END_OBJECT";
            case 5 -> "NAME";
            case 6 -> "STRING";
            case 7 -> "NUMBER";
            case 8 -> "BOOLEAN";
            case 9 -> "NULL";
            case 10 -> "END_DOCUMENT";
            default -> "null";
        };
    }

    /**
     * Puts the delimiter before each uppercase char unless nothing has been appended yet. With
     * '_', "fooBarBaz" gives "foo_Bar_Baz", "FooBar" gives "Foo_Bar" and "ABc" gives "A_Bc".
     */
    public static String separateCamelCase(String input, char delimiter) {
        StringBuilder builder = new StringBuilder();
        int length = input.length();

        for (int i = 0; i < length; i++) {
            char c = input.charAt(i);
            if (Character.isUpperCase(c) && builder.length() != 0) {
                builder.append(delimiter);
            }
            builder.append(c);
        }

        return builder.toString();
    }

    /**
     * Uppercases only the first letter and skips leading non-letters, so "1abc" becomes "1Abc".
     * The same string comes back when that letter is already uppercase, when there is no letter,
     * or when the string is empty.
     */
    public static String capitalizeFirst(String input) {
        int length = input.length();

        for (int i = 0; i < length; i++) {
            char c = input.charAt(i);
            if (!Character.isLetter(c)) {
                continue;
            }
            if (Character.isUpperCase(c)) {
                return input;
            }

            char upper = Character.toUpperCase(c);
            // When the letter is at index 0 there is no prefix to keep, so a plain concatenation
            // is enough.
            if (i == 0) {
                return upper + input.substring(1);
            }
            return new StringBuilder(input.substring(0, i))
                    .append(upper)
                    .append(input.substring(i + 1))
                    .toString();
        }

        return input;
    }

    /**
     * Computes (Float.hashCode(value) + seed) * multiplier, and overflow wraps. The float hash
     * comes from the float's bit pattern, so 0.0f and -0.0f hash differently.
     */
    public static int combineFloatHash(float value, int seed, int multiplier) {
        return (Float.hashCode(value) + seed) * multiplier;
    }

    /**
     * With value 3, seed 31 and multiplier 17 the result is (3 + 31) * 17 = 578.
     */
    public static int combineIntHash(int value, int seed, int multiplier) {
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    /**
     * Long.hashCode folds the value by XORing its high and low 32-bit halves. Here the value comes
     * last among the parameters.
     */
    public static int combineLongHash(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * The message is passed to the check and carried by the returned IllegalStateException.
     */
    public static IllegalStateException newCheckedError(String message) {
        StringChecks.check(message);
        return new IllegalStateException(message);
    }

    /**
     * signal.getClass() makes a null provider throw a NullPointerException before get is reached.
     */
    public static ViewModel getBinding(ViewModelProvider signal, Class type) {
        signal.getClass();
        return signal.get(type);
    }

    /**
     * Output order is left, first, right, second, which differs from the parameter order. (1, 2,
     * "a=", ", b=") gives "a=1, b=2".
     */
    public static String concatIntsAndStrings(int first, int second, String left, String right) {
        return new StringBuilder(left)
                .append(first)
                .append(right)
                .append(second)
                .toString();
    }

    /** Appends the text and the closing suffix to the builder and returns what it holds. */
    public static String finishBuilder(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }

    /**
     * The text comes first and the number follows, so (5, "n=") gives "n=5".
     */
    public static String concatInt(int value, String text) {
        return new StringBuilder(text).append(value).toString();
    }

    public static String concatLong(long value, String text) {
        return new StringBuilder(text).append(value).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth)
                .toString();
    }

    /**
     * The returned string also holds whatever the builder already contained, and the builder keeps
     * the appended text.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * The newBuilderWith methods return the builder rather than a string, so callers can keep
     * appending.
     */
    public static StringBuilder newBuilderWithInt(int value, String first, String second) {
        return new StringBuilder(first).append(value).append(second);
    }

    public static StringBuilder newBuilderWithFloats(String first, float value1, String second, float value2, String third) {
        return new StringBuilder(first)
                .append(value1)
                .append(second)
                .append(value2)
                .append(third);
    }

    public static StringBuilder newBuilderWithInts(String first, int value1, String second, int value2, String third) {
        return new StringBuilder(first)
                .append(value1)
                .append(second)
                .append(value2)
                .append(third);
    }

    public static StringBuilder newBuilderWithStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth);
    }

    /**
     * Passes each of the five values to PhoneNumbers.validate in argument order.
     */
    public static void validateAll(int a, int b, int c, int d, int e) {
        PhoneNumbers.validate(a);
        PhoneNumbers.validate(b);
        PhoneNumbers.validate(c);
        PhoneNumbers.validate(d);
        PhoneNumbers.validate(e);
    }

    /**
     * Stores fieldId as the composer's remembered value first, then applies group with value boxed
     * as an Integer.
     */
    public static void writeFields(int fieldId, Composer composer, int value, Function2 group) {
        composer.updateRememberedValue(Integer.valueOf(fieldId));
        composer.apply(Integer.valueOf(value), group);
    }

    /**
     * Applies group on composer before finishing helper. The two composers may be different
     * objects.
     */
    public static void writeThenFinish(int fieldId, Composer composer, Function2 group, Composer helper) {
        ComposerUtils.applyGroup(group, composer, fieldId);
        ComposerUtils.finish(helper);
    }

    public static void appendFormattedLong(long value, StringBuilder builder, String suffix) {
        // The Object cast selects StringBuilder.append(Object), which writes String.valueOf of the
        // formatted result, so a null result appears as "null".
        builder.append((Object) Color2.format(value));
        builder.append(suffix);
    }

    /**
     * Restores the canvas save state before setting the draw context's size from offset.
     */
    public static void resetAndSeek(DrawContext flow, long offset) {
        flow.getCanvas().restore();
        MeasurerTypesKt.setSize(flow, offset);
    }

    /**
     * Handles the resource by its runtime type. An AutoCloseable is closed, an ExecutorService is
     * shut down and awaited, a TypedArray is recycled, and anything else throws
     * IllegalArgumentException. The AutoCloseable check comes first, so an object that matches
     * several types is only closed.
     */
    public static void closeResource(SqlStatement resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
        } else if (resource instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) resource;
            // The shared common pool is left running.
            if (executor == ForkJoinPool.commonPool()) {
                return;
            }

            // An executor that has already terminated needs no shutdown and no wait.
            boolean terminated = executor.isTerminated();
            if (!terminated) {
                executor.shutdown();
                boolean interrupted = false;

                // keep waiting until terminated; the first interrupt forces a shutdownNow
                while (!terminated) {
                    try {
                        // Waits in one-day slices, so a slow executor makes the loop repeat rather
                        // than letting the method return before termination.
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException ignored) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                // Re-asserts the interrupt that the catch swallowed, so the caller's thread still
                // sees it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static void releaseIfNotNull(Object value2) {
        // Only a non-null value reaches ErrorThrower.throwClassCast. A null value returns with no
        // effect.
        if (value2 != null) {
            ErrorThrower.throwClassCast();
        }
    }

    public static void appendAllStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * The message is logged and carried by the returned IllegalStateException.
     */
    public static IllegalStateException newValidatedError(String message) {
        Logger2.log(message);
        return new IllegalStateException(message);
    }

    // Updater.set for the composite key hash of a lowered layout node, as eh0.t.
    public static void setHash(int value, Composer composer, Function2 block, Composer node) {
        eh0.t(value, composer, block, node);
    }

    /**
     * Makes the same call as setHash with the same arguments.
     */
    public static void applyKeyHash(int value, Composer composer, Function2 block, Composer node) {
        eh0.t(value, composer, block, node);
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        // Gives the same result as concatFive, built with string concatenation instead of an
        // explicit builder.
        return first + second + third + fourth + fifth;
    }

    public static String concat(String first, String second, String third) {
        return concatThree(first, second, third);
    }

    /**
     * Forwards unchanged to concatFive.
     */
    public static String l(String first, String second, String third, String fourth, String fifth) {
        return concatFive(first, second, third, fourth, fifth);
    }

    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return newBuilderWithStrings(first, second, third, fourth, fifth);
    }

    public static StringBuilder appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    // Puts back the draw context's packed size after a transformed draw.
    public static void restore(androidx.compose.ui.graphics.drawscope.DrawContext context, long packedSize) {
        MeasurerTypesKt.setSize(context, packedSize);
    }

    public static int hashWithInt(int value, int seed, int multiplier) {
        return combineIntHash(value, seed, multiplier);
    }

    public static String appendAndFinish(StringBuilder builder, String first, String second) {
        return appendTwo(builder, first, second);
    }
}
