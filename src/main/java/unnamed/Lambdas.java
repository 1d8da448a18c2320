/*
 * Three names for one call to rememberComposableLambda. Each returns the same tracked lambda for
 * the same key within a composition, and the changed flags are fixed here instead of coming from
 * the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda, tracked, with the key and tracked flag static (changed 54), under the
 * names the screens call.
 */
public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        // The key must stay stable at a call site across recompositions, or a new lambda is
        // remembered in place of the old one.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }
}
