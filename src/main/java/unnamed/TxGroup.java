/*
 * add marks the item for restart, appends it and sets running to true, so snapshot readers of
 * running see the group as active. remove only drops the item: running keeps its value even when
 * the list becomes empty.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;

/**
 * A group of endless animations played from one clock (the app's copy of an infinite transition):
 * anchor is the frame time the items count from (Long.MIN_VALUE before the first frame), list the
 * items, running whether any item still moves.
 */
public final class TxGroup {
    public long anchor = Long.MIN_VALUE;
    /**
     * Starts with room for 16 items and a size of 0; it grows as items are added.
     */
    public final MutableVector list = new MutableVector(new TxItem[16], 0);
    public final MutableState running = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** Adds an item; the next frame starts it from the group's anchor. */
    public final void add(TxItem item) {
        item.restart = true;
        list.add(item);
        running.setValue(Boolean.TRUE);
    }

    public final void remove(TxItem item) {
        list.remove(item);
    }
}
