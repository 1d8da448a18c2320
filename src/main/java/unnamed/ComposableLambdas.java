/*
 * Six names funnel into one call to the runtime's rememberComposableLambda. Every alias therefore
 * behaves alike, and a change to the first method reaches them all. The private constructor means
 * the class only holds statics.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda, tracked, with the key and tracked flag static (changed 54), under the
 * names the screens call.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * At one call site, each recomposition returns the same instance with block swapped in. key is
     * the group key that the lambda's body is composed under.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambda wrap(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }
}
