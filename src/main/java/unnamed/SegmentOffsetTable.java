/*
 * Index over keyed spans laid end to end. The constructor walks the list in order and gives each
 * span's key an entry with its list position, its starting offset and its length; the offset is
 * the running sum of the earlier lengths. shiftOffsets later moves one entry to a new offset and
 * adds the same change to the index of each other entry whose index is at or after it. A lazily
 * built sequence and an empty ranges list are also created here.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentOffsetTable {
    public final ArrayList items;
    /**
     * Built on first use from SegmentOffsetInitializer, which receives this table.
     */
    public final SynchronizedLazy sequence;
    public final IntKeyedMap offsetTree;
    public final int startIndex;
    public int count;

    public SegmentOffsetTable(int i, ArrayList list) {
        this.items = list;
        this.startIndex = i;
        // A negative start index is reported through Validator.check, and construction continues
        // if that call returns.
        if (i < 0) {
            Validator.check("Invalid start index");
        }
        this.ranges = new ArrayList();
        IntKeyedMap map = new IntKeyedMap();
        int size = list.size();
        int offset = 0;
        // Spans of lengths 3, 5 and 2 get offsets 0, 3 and 8.
        for (int i2 = 0; i2 < size; i2++) {
            KeyedSpan slice = (KeyedSpan)this.items.get(i2);
            int key = slice.key;
            int length = slice.length;
            map.put(key, new OffsetEntry(i2, offset, length));
            offset += length;
        }
        this.offsetTree = map;
        SegmentOffsetInitializer initializer = new SegmentOffsetInitializer(this);
        this.sequence = new SynchronizedLazy(initializer);
    }

    public final boolean shiftOffsets(int key, int newOffset) {
        IntKeyedMap map = this.offsetTree;
        OffsetEntry entry = (OffsetEntry)map.get(key);
        // Unknown key: nothing changes and false is returned.
        if (entry == null) {
            return false;
        } else {
            int index = entry.index;
            int delta = newOffset - entry.offset;
            entry.offset = newOffset;
            // An entry that keeps its offset needs no further work.
            if (delta == 0) {
                return true;
            } else {
                Object[] values = map.values;
                long[] control = map.control;
                // Each control word covers eight slots, one byte per slot, matching values[(group
                // << 3) + slot]. A byte below 128 marks an occupied slot.
                int i = control.length - 2;
                if (i >= 0) {
                    int i2 = 0;

                    // Walk every occupied slot of the map and shift the indices that follow the changed entry
                    while (true) {
                        long group = control[i2];
                        // The mask equals all high bits only when every slot in the group is empty
                        // or deleted, so such groups are skipped.
                        if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before the last one and 7 when i2
                            // equals i. The loop therefore ends after scanning that last group.
                            int slotCount = 8 - (~(i2 - i) >>> 31);

                            for (int i3 = 0; i3 < slotCount; i3++) {
                                if ((255L & group) < 128L) {
                                    OffsetEntry state = (OffsetEntry)values[(i2 << 3) + i3];
                                    int i4 = state.index;
                                    // The moved entry itself is skipped, and a shift that would
                                    // make an index negative leaves that index unchanged. Example:
                                    // moving the entry at index 1 from offset 3 to 5 gives delta
                                    // 2, so an entry at index 2 becomes index 4.
                                    if (i4 >= index && state != entry) {
                                        int i5 = i4 + delta;
                                        if (i5 >= 0) {
                                            state.index = i5;
                                        }
                                    }
                                }

                                group >>= 8;
                            }
                            if (slotCount != 8) {
                                return true;
                            }
                        }
                        if (i2 == i) {
                            return true;
                        }
                        i2++;
                    }
                } else {
                    return true;
                }
            }
        }
    }
    public final ArrayList ranges;
}
