/*
 * Builds the lambda once, when the class loads, so every user shares one instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The empty initial content of a wrapped composition, as compose ui's own: a composable lambda that emits nothing. */
public final class ComposeDefaults {
    private ComposeDefaults() {}

    /**
     * Made with composableLambdaInstance rather than remembered, since no composer exists at class
     * load. tracked is false and the key is 0.
     */
    public static final ComposableLambda EMPTY_CONTENT = ComposableLambdaKt.composableLambdaInstance(0, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> Unit.INSTANCE);
}
