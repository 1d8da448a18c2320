/*
 * Forwards to the Compose runtime's composable-lambda factories under the same simple class name.
 * Each body must therefore name the runtime class in full, because an unqualified call would reach
 * this class again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** The runtime's composable lambdas (ComposableLambdaKt), remembered or not. */
public final class ComposableLambdaKt {
    /**
     * This lambda is not remembered: every call builds a new one, so it suits values made once,
     * such as static fields.
     */
    public static ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
