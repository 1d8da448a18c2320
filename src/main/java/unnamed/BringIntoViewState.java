/*
 * Works out how far a vertically scrolling container must move to show a target rectangle, and
 * whether a rectangle already fits. The focused child's bounds take priority over queued requests
 * when trackFocused is set. Both methods read a packed viewport size and fall back to the stored
 * viewportSize when given 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function0;

/**
 * A scroll container's bring-into-view state: pending requests, the focused child's bounds and
 * the viewport size (packed width high, height low), scrolling vertically.
 */
public final class BringIntoViewState {
    public final RequestQueue requests = new RequestQueue();
    public boolean trackFocused;
    public Function0 focusedBoundsProvider;
    /**
     * Width is held in the high 32 bits and height in the low 32 bits as whole numbers, not float
     * bits: 1080 by 1920 is stored as (1080L << 32) | 1920.
     */
    public long viewportSize;

    private static float width(long size) {
        return (float) (size >>> 32);
    }

    private static float height(long size) {
        // The low 32 bits are masked as unsigned, so the height never comes out negative.
        return (float) (size & 0xffffffffL);
    }

    /** Whether rect lies fully inside the viewport; a zero size means the node's own viewport. */
    public static boolean isFullyVisible(BringIntoViewState node, Rect rect, long size, long offset, int defaults) {
        long viewport = size == 0L ? node.viewportSize : size;
        return rect.getTop() >= 0.0f && rect.getBottom() <= height(viewport)
                && rect.getLeft() >= 0.0f && rect.getRight() <= width(viewport);
    }

    /** The scroll needed to show the focused child, else the newest request, else 0. */
    public float calculateScrollDelta(BringIntoViewSpec spec, long size) {
        // A size of 0 falls back to the stored viewport size.
        long viewport = size == 0L ? viewportSize : size;
        Rect target = null;
        // A tracked focused child always wins, even while requests are queued. It loses only when
        // its provider is missing or returns null.
        if (trackFocused && focusedBoundsProvider != null) {
            target = (Rect) focusedBoundsProvider.invoke();
        }
        if (target == null && requests.items.getSize() > 0) {
            // The newest request is the last element of the queue's backing array, found through
            // getSize, because the content array may be longer than the count.
            BringRequest last = (BringRequest) requests.items.getContent()[requests.items.getSize() - 1];
            target = (Rect) last.boundsProvider.invoke();
        }
        if (target == null) {
            return 0.0f;
        }
        // Only the vertical axis is used: the spec gets the target's top as its offset, its height
        // as its size and the viewport height as the container size. A rect from 1800 to 2000 in a
        // 1920-high viewport is passed as (1800, 200, 1920).
        return spec.calculateScrollDistance(target.getTop(), target.getBottom() - target.getTop(), height(viewport));
    }
}
