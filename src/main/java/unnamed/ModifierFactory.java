/*
 * Java entry points for a remembered vertical scroll state, the verticalScroll modifier that uses
 * that state, and a semantics block.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Vertical scrolling: rememberScrollState() and Modifier.verticalScroll(state, enabled). */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static ScrollState rememberScroll(Composer composer) {
        // The state starts at scroll position 0 and is remembered, so this must be called inside
        // composition with the current composer.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean enabled) {
        // Passes no fling behavior, so the default fling applies, and false for reverse scrolling.
        // With enabled false, the content can still be scrolled in code but not by touch.
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** The modifier with a semantics block (the handler gets the SemanticsPropertyReceiver). */
    public static Modifier withInputPipeline(Modifier modifier, ClickHandler semantics) {
        // mergeDescendants is false, so the node's children keep their own semantics instead of
        // merging into this node.
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, semantics);
    }
}
