/*
 * Routes Compose's observed-reads-changed callback to onDetachedFromFocus, so implementers write
 * only that one method.
 */
package unnamed;

import androidx.compose.ui.node.ObserverModifierNode;

/** ObserverModifierNode; the nodes name its callback onDetachedFromFocus. */
public interface ObserverNode extends ObserverModifierNode {
    void onDetachedFromFocus();

    @Override
    default void onObservedReadsChanged() {
        onDetachedFromFocus();
    }
}
