/*
 * Keeps the accessibility scroll bookkeeping for one view: semantics nodes by id, the ids and
 * infos of the nodes at each end of a scrolled range, the scroll ranges saved per node, and the
 * layout nodes queued for a semantics update. resolveTarget, boundsOf and apply hold the only
 * logic; callers read and write the fields directly.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.unit.IntRect;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Map;

/**
 * Stand-in for the accessibility delegate's private scroll bookkeeping a copied check reads
 * (ActionDispatcher kind 1, which nothing builds): the semantics nodes by id (layout()), the start
 * and end nodes of the scrolled range and their infos, the ranges stored per node, the view to
 * redraw, and apply, which re-sends a node's semantics.
 */
public final class ListHost {
    public final View view;
    public final Map<Integer, SemanticsNodeWithAdjustedBounds> nodes;
    public int startKey;
    public int endKey;
    public AccessibilityNodeInfoCompat startNode;
    public AccessibilityNodeInfoCompat endNode;
    /**
     * Both maps are keyed by node id, one for the start of the range and one for its end.
     */
    public final MutableIntObjectMap<ScrollAxisRange> startValues = new MutableIntObjectMap<>();
    public final MutableIntObjectMap<ScrollAxisRange> endValues = new MutableIntObjectMap<>();
    /**
     * apply only appends, so the same node can be queued more than once.
     */
    public final java.util.List<LayoutNode> changed = new java.util.ArrayList<>();

    public ListHost(View view, Map<Integer, SemanticsNodeWithAdjustedBounds> nodes) {
        this.view = view;
        this.nodes = nodes;
    }

    public final Map<Integer, SemanticsNodeWithAdjustedBounds> layout() {
        return nodes;
    }

    /** The id the scroll event is reported for: the node itself while it is known, else the root. */
    public final int resolveTarget(int id) {
        return nodes.containsKey(id) ? id : -1;
    }

    /** A node's bounds in screen coordinates. */
    public final Rect boundsOf(SemanticsNodeWithAdjustedBounds node) {
        // Adjusted bounds are relative to the view, so adding the view's screen position converts
        // them. For example, a node at left 10 in a view placed at x 100 ends up at left 110.
        IntRect adjusted = node.getAdjustedBounds();
        Rect bounds = new Rect(adjusted.getLeft(), adjusted.getTop(), adjusted.getRight(), adjusted.getBottom());
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    /** Queues the node whose semantics changed, for the next semantics pass. */
    public final void apply(LayoutNode node) {
        changed.add(node);
    }
}
