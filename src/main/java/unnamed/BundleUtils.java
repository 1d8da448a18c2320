/*
 * Builds a Bundle from key-value pairs by delegating to androidx.core's bundleOf.
 */
package unnamed;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/** androidx.core's bundleOf(pairs). */
public final class BundleUtils {
    public static Bundle b(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
