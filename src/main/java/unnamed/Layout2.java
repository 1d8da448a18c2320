/*
 * Immutable holder that groups the three objects prefetching needs so they are handed on together.
 * It does no work itself.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeLayoutState;

/**
 * What a lazy layout's prefetch state needs to compose items ahead of time (foundation's
 * PrefetchHandleProvider): the item content factory, the subcompose state and the scheduler.
 */
public final class Layout2 {
    public final LayoutSpec itemContentFactory;
    public final SubcomposeLayoutState subcomposeLayoutState;
    public final Gestures scheduler;

    public Layout2(LayoutSpec itemContentFactory, SubcomposeLayoutState subcomposeLayoutState, Gestures scheduler) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeLayoutState = subcomposeLayoutState;
        this.scheduler = scheduler;
    }
}
