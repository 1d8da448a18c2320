/*
 * Forwards to activity-compose's BackHandler so Java callers can register a back-press callback
 * from composition, passing the composer and both masks through unchanged.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** activity-compose's BackHandler(enabled, onBack), lowered. */
public final class BackHandlers {
    private BackHandlers() {}

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
