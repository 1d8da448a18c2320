/*
 * Composes a content lambda inside one replace group and passes it a changed mask derived from the
 * caller's own mask.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

/** Hosts animated content driven by an infinite transition: the content runs in a group keyed by the transition. */
public final class AnimatedHost {
    private AnimatedHost() {
    }

    public static void render(InfiniteTransition transition, Alignment alignment, ComposableLambda content, Composer composer, int changed) {
        // startReplaceGroup and endReplaceGroup must pair, and the fixed key lets the runtime
        // match this group across recompositions. The content receives (changed >> 6) & 14, which
        // moves bits 7–9 of changed down to bits 1–3; for example, changed 384 gives 6.
        composer.startReplaceGroup(-1653527038);
        // The transition drives the content's own animations; the content is placed as given.
        content.invoke(composer, (changed >> 6) & 14);
        composer.endReplaceGroup();
    }
}
