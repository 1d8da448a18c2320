/*
 * Captures the calling composition as a parent context. It is remembered at this call site, so
 * each recomposition returns the same context, and it must be called during a composition.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;

/** rememberCompositionContext(): the parent context for a composition started below this point. */
public final class CompositionHelpers {
    private CompositionHelpers() {}

    public static CompositionContext currentContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }
}
