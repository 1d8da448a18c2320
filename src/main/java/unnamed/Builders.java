/*
 * Gathers one-line static helpers under many names that behave the same within each group. They
 * cover descriptor steps that pair a class or an integer tag with an inner value in a RuleNode,
 * empty finishing steps, a no-encoder failure factory, string joiners, data-class hash steps, size
 * packing, path starts that begin with moveTo, and layout-node setters that delegate to
 * NodeUpdater. The class holds no state, so only the order of calls made by the caller matters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers the code calls under one name: Firebase datatransport's encoder descriptor steps
 * (plain stand-ins: each step only records its key and value in a RuleNode, nothing reads them),
 * the hashCode/toString pieces of data classes, vector path starts and the layout node setters.
 */
public final class Builders {
    /**
     * Static helpers only, so the class is never instantiated.
     */
    private Builders() {
    }

    // Encoder descriptors: (annotation type, inner) and (inner, tag) steps, then a final seal.

    public static RuleNode register(Class<?> type, Object inner) {
        // All eleven (class, inner) steps, from register to create, build the same RuleNode keyed
        // by the class, so choosing one over another changes nothing.
        return new RuleNode(type, inner);
    }

    public static RuleNode wrap(Class<?> type, Object inner) {
        return new RuleNode(type, inner);
    }

    public static RuleNode component(Class<?> type, Object inner) {
        return new RuleNode(type, inner);
    }

    public static RuleNode chain(Class<?> type, Object inner) {
        return new RuleNode(type, inner);
    }

    public static RuleNode annotate(Class<?> type, Object inner) {
        return new RuleNode(type, inner);
    }

    public static RuleNode bind(Class<?> type, Object inner) {
        return new RuleNode(type, inner);
    }

    public static RuleNode bindType(Class<?> type, Object inner) {
        return new RuleNode(type, inner);
    }

    public static RuleNode withType(Class<?> type, Object inner) {
        return new RuleNode(type, inner);
    }

    public static RuleNode withAnnotation(Class<?> type, Object inner) {
        return new RuleNode(type, inner);
    }

    public static RuleNode of(Class<?> type, Object inner) {
        return new RuleNode(type, inner);
    }

    public static RuleNode create(Class<?> type, Object inner) {
        return new RuleNode(type, inner);
    }

    /**
     * Unlike the other class-keyed steps, this returns a new mutable HashMap with one entry, from
     * the type to the inner value.
     */
    public static HashMap<Object, Object> mapOf(Class<?> type, Object inner) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put(type, inner);
        return map;
    }

    /**
     * The eleven (inner, tag) steps, from wrap to tagged, each build a RuleNode keyed by the
     * integer tag. Note that the argument order is the reverse of the class-keyed steps.
     */
    public static RuleNode wrap(Object inner, int tag) {
        return new RuleNode(tag, inner);
    }

    public static RuleNode withTag(Object inner, int tag) {
        return new RuleNode(tag, inner);
    }

    public static RuleNode withIndex(Object inner, int tag) {
        return new RuleNode(tag, inner);
    }

    public static RuleNode indexed(Object inner, int tag) {
        return new RuleNode(tag, inner);
    }

    public static RuleNode withOrder(Object inner, int tag) {
        return new RuleNode(tag, inner);
    }

    public static RuleNode nest(Object inner, int tag) {
        return new RuleNode(tag, inner);
    }

    public static RuleNode withCount(Object inner, int tag) {
        return new RuleNode(tag, inner);
    }

    public static RuleNode at(Object inner, int tag) {
        return new RuleNode(tag, inner);
    }

    public static RuleNode withField(Object inner, int tag) {
        return new RuleNode(tag, inner);
    }

    public static RuleNode repeat(Object inner, int tag) {
        return new RuleNode(tag, inner);
    }

    public static RuleNode tagged(Object inner, int tag) {
        return new RuleNode(tag, inner);
    }

    /**
     * This and the five methods after it take a descriptor and do nothing with it, so calling them
     * in any order has no effect.
     */
    public static void register(Object descriptor) {
    }

    public static void build(Object descriptor) {
    }

    public static void seal(Object descriptor) {
    }

    public static void install(Object descriptor) {
    }

    public static void freeze(Object descriptor) {
    }

    public static void finish(Object descriptor) {
    }

    /** The property map of a field descriptor, as FieldDescriptor keeps it. */
    public static Map<Object, Object> finish(Map<Object, Object> properties) {
        // Copies before wrapping, so later changes to the caller's map do not show through, and
        // the returned map throws UnsupportedOperationException on mutation.
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }

    // The encoders' answer to a type that has no encoder.

    public static EncodingFailure newError(Object value) {
        // Each of these seven names returns the result of EncodingFailure.noEncoderFor for the
        // value and does not throw; the caller decides whether to throw it.
        return EncodingFailure.noEncoderFor(value);
    }

    public static EncodingFailure unsupported(Object value) {
        return EncodingFailure.noEncoderFor(value);
    }

    public static EncodingFailure failure(Object value) {
        return EncodingFailure.noEncoderFor(value);
    }

    public static EncodingFailure errorFor(Object value) {
        return EncodingFailure.noEncoderFor(value);
    }

    public static EncodingFailure newException(Object value) {
        return EncodingFailure.noEncoderFor(value);
    }

    public static EncodingFailure unexpected(Object value) {
        return EncodingFailure.noEncoderFor(value);
    }

    public static EncodingFailure unexpectedValue(Object value) {
        return EncodingFailure.noEncoderFor(value);
    }

    /** A listener of a type that is never registered was found. */
    public static IllegalStateException illegalElement(Iterator<?> iterator) {
        // Advances the iterator to build the message, so the offending element is consumed. An
        // exhausted iterator makes next() throw NoSuchElementException instead.
        return new IllegalStateException("Unexpected listener " + iterator.next());
    }

    public static IllegalStateException unexpectedElement(Iterator<?> iterator) {
        return illegalElement(iterator);
    }

    // Strings.

    public static String concat(String... parts) {
        // The parts are joined in order with no separator; a null part is appended as the text
        // null.
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * This and the next three methods put the int between two strings: (5, "[", "]") gives "[5]".
     */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Joins two ints with three strings: ("x=", 3, ", y=", 4, ")") gives "x=3, y=4)".
     */
    public static String concatInts(String prefix, int first, String middle, int second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String formatTwoInts(String prefix, int first, String middle, int second, String suffix) {
        return concatInts(prefix, first, middle, second, suffix);
    }

    /**
     * The suffix char comes first in the argument list but is appended last: ('"', "name=\"",
     * "Ann") gives name="Ann".
     */
    public static String joinWithSuffix(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }

    /**
     * Appends in place and returns nothing, so the caller keeps using its own builder.
     */
    public static void appendDouble(StringBuilder builder, String before, double value, String after) {
        builder.append(before).append(value).append(after);
    }

    // Data class hashCode steps: (hash + field's hash) * multiplier.

    public static int hashString(int hash, int multiplier, String value) {
        // Adds the field's hash before multiplying, so with hash 0, multiplier 31 and "a" (hash
        // 97) it returns 3007. A null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithString(int hash, int multiplier, String value) {
        return hashString(hash, multiplier, value);
    }

    public static int combineStringHash(int hash, int multiplier, String value) {
        return hashString(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int combineBooleanHash(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    /**
     * The double comes first here, unlike the other hash steps, and Double.hashCode folds its
     * 64-bit pattern into an int.
     */
    public static int hashWithDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mixDouble(double value, int hash, int multiplier) {
        return hashWithDouble(value, hash, multiplier);
    }

    /** Size(width, height) packed into a long, as Compose packs it. */
    public static long sizeOf(float width, float height) {
        // Compose packs each float's bits into one half of the long, so equal sizes give equal
        // longs.
        return SizeKt.Size(width, height);
    }

    // Vector paths started with a moveTo.

    public static MultiStateHolder createPath(float x, float y) {
        // The holder is created with kind 16 and is then positioned by moveTo before any other
        // command is added.
        MultiStateHolder path = new MultiStateHolder((byte) 16);
        path.moveTo(x, y);
        return path;
    }

    public static MultiStateHolder pathBuilder(float x, float y) {
        return createPath(x, y);
    }

    /**
     * Returns foundation's PathBuilder with moveTo already applied, so the next command draws from
     * (x, y).
     */
    public static PathBuilder newPathBuilder(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    public static PathBuilder startPath(float x, float y) {
        return newPathBuilder(x, y);
    }

    // Layout node setters.

    public static void set(Function2<?, ?, ?> block, Composer composer, Object value) {
        // Passes the setter block, the composer and the new value to NodeUpdater unchanged.
        NodeUpdater.set(block, composer, value);
    }

    public static void finish(Composer composer) {
        // Delegates to NodeUpdater.syncKeyHash with the composer.
        NodeUpdater.syncKeyHash(composer);
    }
}
