/*
 * Gives Java code the LocalContext composition local under two field names that hold the same
 * object. Reading it inside a composition gives the hosting Context.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The real LocalContext composition local. */
public final class AndroidLocals {
    public static final ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = localContext;

    /**
     * The class holds only static fields, so it has no instances.
     */
    private AndroidLocals() {}
}
