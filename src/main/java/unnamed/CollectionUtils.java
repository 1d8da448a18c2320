/*
 * Static helpers: a triangle area, a check that a composer is present, conversions from a
 * collection to an array that cope with the collection's size changing during iteration, and thin
 * wrappers over Kotlin collection functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionUtils {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Shoelace formula over (x0,y0,x1,y1,x2,y2), with the sign dropped. Fewer than six entries
     * give 0, and entries past the sixth are ignored. Example: (0,0),(4,0),(0,3) gives (4*3)*0.5 =
     * 6.
     */
    public static float triangleArea(float[] vertices) {
        if (vertices.length < 6) {
            return 0.0f;
        }
        float f = vertices[0];
        float f2 = vertices[1];
        float f3 = vertices[2];
        float f4 = vertices[3];
        float f5 = vertices[4];
        float f6 = vertices[5];
        float area = ((f3 * f6) + ((f2 * f5) + (f * f4)) - (f4 * f5) - (f2 * f3) - (f * f6)) * 0.5f;
        return area < 0.0f ? -area : area;
    }

    /**
     * Returns the composer when it is non-null. Otherwise it reports "Inconsistent composition"
     * and calls Check.unreachable, and returns null only if both of those return normally.
     */
    public static final Composer requireComposition(Composer currentComposer) {
        Composer composer = currentComposer;
        if (composer == null) {
            composer = null;
        }
        if (composer != null) {
            return composer;
        }
        ComposeChecks.reportError("Inconsistent composition");
        Check.unreachable();
        return null;
    }

    /**
     * The array is sized from size(), but the iterator decides the final length. Fewer elements
     * give a trimmed copy, and more make the array grow by about 1.5x.
     */
    public static final Object[] toObjectArray(Collection<?> collection) {
        int size = collection.size();
        if (size == 0) {
            // An empty collection returns the shared EMPTY_ARRAY, so callers must not write into
            // it.
            return EMPTY_ARRAY;
        }
        Iterator<?> it = collection.iterator();
        if (!it.hasNext()) {
            return EMPTY_ARRAY;
        }
        Object[] result = new Object[size];
        int i = 0;
        while (true) {
            int i2 = i + 1;
            result[i] = it.next();
            if (i2 >= result.length) {
                if (!it.hasNext()) {
                    return result;
                }
                // Grows by half. Example: with 10 slots filled, (10*3+1)>>>1 = 15.
                int newSize = ((i2 * 3) + 1) >>> 1;
                // If i2*3 overflows, newSize is not larger than i2, so the size is capped at
                // 2147483645. Once the array is already that large, OutOfMemoryError is thrown.
                if (newSize <= i2) {
                    newSize = 2147483645;
                    if (i2 >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!it.hasNext()) {
                // The iterator ended before the array was full, so the array is cut to the count
                // actually read.
                return Arrays.copyOf(result, i2);
            }
            i = i2;
        }
    }

    /**
     * Fills the given array when it is large enough, otherwise an array of the same component
     * type. A reused array that has room to spare gets a null right after the last element.
     */
    public static final Object[] toTypedArray(Collection<?> collection, Object[] array) {
        int size = collection.size();
        if (size == 0) {
            if (array.length > 0) {
                // Even for an empty collection, slot 0 of a non-empty array is nulled to mark the
                // end.
                array[0] = null;
            }
            return array;
        }
        Iterator<?> it = collection.iterator();
        if (!it.hasNext()) {
            if (array.length > 0) {
                array[0] = null;
            }
            return array;
        }
        // Array.newInstance keeps the runtime element type of the caller's array rather than
        // falling back to Object[].
        Object[] result = size <= array.length ? array : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        int i = 0;
        while (true) {
            int i2 = i + 1;
            result[i] = it.next();
            if (i2 >= result.length) {
                if (!it.hasNext()) {
                    return result;
                }
                int newSize = ((i2 * 3) + 1) >>> 1;
                if (newSize <= i2) {
                    newSize = 2147483645;
                    if (i2 >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!it.hasNext()) {
                // Only the caller's own array gets the null terminator. A grown array is trimmed
                // to exact length instead.
                if (result == array) {
                    array[i2] = null;
                    return array;
                }
                return Arrays.copyOf(result, i2);
            }
            i = i2;
        }
    }

    // kotlin.collections.CollectionsKt helpers under the names the callers use.
    public static java.util.List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static java.util.List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** The strokes to draw: the finished ones, then the ones still being drawn. */
    public static java.util.ArrayList computeSegments(java.util.List finished, java.util.List current) {
        // The result is a new list, and neither input list is changed.
        java.util.ArrayList segments = new java.util.ArrayList(finished);
        segments.addAll(current);
        return segments;
    }

    public static Object first(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object firstOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static java.util.List drop(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.drop(iterable, n);
    }
}
