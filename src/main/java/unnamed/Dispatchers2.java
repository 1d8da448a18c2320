/*
 * Two static methods that forward straight to library functions.
 */
package unnamed;

import kotlin.internal.ProgressionUtilKt;
import kotlinx.coroutines.DebugStringsKt;

/** Library helpers R8 merged into one class: kotlinx.coroutines' hexAddress and the stdlib's getProgressionLastElement. */
public final class Dispatchers2 {
    public static String hexAddress(Object object) {
        return DebugStringsKt.getHexAddress(object);
    }

    /**
     * Gives the last value a loop from start towards end by step reaches; for example, start 1,
     * end 10 and step 4 give 9.
     */
    public static int progressionLastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
