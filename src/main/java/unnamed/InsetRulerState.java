/*
 * Groups the per-view inset bookkeeping into four mutable containers. The container references
 * never change, so other code fills and reads them in place.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a compose host view keeps of the window insets for the rulers (TaggedCallback kind 5): the
 * inset kinds it listens for, the current InsetEntry of each, and the rectangles (MutableState of
 * android.graphics.Rect) read by index with their LayoutRulers.
 */
public final class InsetRulerState {
    public final List<InsetKind> kinds = new ArrayList<>();
    /**
     * Keyed by InsetKind, which keeps identity equality, so each instance gets its own entry.
     */
    public final Map<InsetKind, InsetEntry> collection = new HashMap<>();
    /**
     * Starts with room for 16 items and a size of 0, and grows as items are added.
     */
    public final MutableVector measurables = new MutableVector(new Object[16], 0);
    public final List<LayoutRuler> rulers = new ArrayList<>();
}
