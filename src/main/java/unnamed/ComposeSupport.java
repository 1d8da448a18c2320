/*
 * Turns a block into a remembered, tracked composable lambda. Blocks that are both zero-argument
 * and two-argument functions are rewrapped first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** rememberComposableLambda(key, tracked = true, block). */
public final class ComposeSupport {
    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        // A block that is a no-argument function too (StateLambda) goes as a plain (Composer, changed)
        // function: Kotlin's cast to a two-argument function takes the first arity it implements.
        if (block instanceof Function0 && block instanceof Function2) {
            Function2 slot = (Function2) block;
            // The new lambda implements only Function2, so the runtime's call reaches slot's
            // (Composer, changed) invoke. Other blocks pass through unchanged.
            block = (Function2) (composerArg, changed) -> slot.invoke(composerArg, changed);
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
