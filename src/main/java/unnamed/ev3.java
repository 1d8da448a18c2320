/*
 * Wraps rememberComposableLambda for Java callers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * e is rememberComposableLambda, tracked, with the key and tracked flag static (changed 54).
 */
public final class ev3 {
    private ev3() {
    }

    public static ComposableLambda e(int key, Object block, Composer composer) {
        // Passing true makes the lambda tracked, so callers recompose when block is replaced. A
        // call site must keep the same key across compositions, or a new lambda is remembered.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
