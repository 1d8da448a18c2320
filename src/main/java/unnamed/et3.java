/*
 * Wraps Compose's effect entry points for Java callers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** LaunchedEffect(key) and the composition's coroutine scope, as rememberCoroutineScope makes it. */
public final class et3 {
    private et3() {}

    public static void d(Function2 block, Composer composer, Object key) {
        // The block restarts whenever key differs from the previous composition and is cancelled
        // when the effect leaves. Flags of 0 make it compare key every time.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static CoroutineScope k(Composer composer) {
        // The scope uses the composition's effect context with nothing added and is tied to the
        // calling composition.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
