/*
 * Wraps a measure result so that placing its children also updates the slot bookkeeping of a
 * SubcomposeState. Size, alignment lines, rulers and the enter and exit states all come straight
 * from delegate. placeChildren first stores index in the state, then places resultToPlace, then
 * calls disposeFrom with the state's postLookaheadIndex. The kind byte picks the placement path:
 * kind 0 writes currentIndex and also prunes lookahead handles, while any other kind writes
 * postLookaheadIndex.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMapLoader implements MeasureOutcome {
    public final byte kind;
    public final SubcomposeState state;
    public final int index;
    public final MeasureOutcome resultToPlace;
    public final MeasureOutcome delegate;

    public DelegatingMapLoader(MeasureOutcome delegate, SubcomposeState state, int index, MeasureOutcome resultToPlace, byte kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
        this.resultToPlace = resultToPlace;
        this.delegate = delegate;
    }

    @Override
    public final Map alignmentLines() {
        // Both branches forward to delegate, so kind has no effect on this query; the same holds
        // for rulers, width, height and both animation states.
        switch (this.kind) {
            case 0:
                return this.delegate.alignmentLines();
            default:
                return this.delegate.alignmentLines();
        }
    }

    @Override
    public final void placeChildren() {
        switch (this.kind) {
            case 0:
                // The index is stored before placement, and the pruning below reads currentIndex
                // again after placement has run.
                this.state.currentIndex = this.index;
                this.resultToPlace.placeChildren();
                IndexedList slotIds = this.state.lookaheadSlotIds;
                HashedMap handles = this.state.lookaheadHandles;
                // Drop every precomposed handle whose slot is no longer within the measured range
                long[] metadata = handles.metadata;
                // Each long in metadata packs eight one-byte slot entries; length is the index of
                // the last group, and a negative value skips the scan.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = metadata[i];
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Groups before the last scan 8 entries and the last one scans 7,
                            // since ~0 >>> 31 is 1. With three metadata longs, length is 1, group
                            // 0 covers entries 0..7 and group 1 covers 8..14.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                // A low byte under 128 marks an entry to visit; j is shifted by 8
                                // after each entry so the next slot's byte is tested.
                                if ((255 & j) < 128) {
                                    int i4 = (i << 3) + i3;
                                    Object slotId = handles.keys[i4];
                                    SlotHandle handle = (SlotHandle) handles.values[i4];
                                    int slotIndex = slotIds.indexOf(slotId);
                                    // A handle is dropped when its slot id is not listed or sits
                                    // at or beyond currentIndex; with currentIndex 3, ids at
                                    // positions 3 and up and unlisted ids are removed.
                                    if (slotIndex < 0 || slotIndex >= this.state.currentIndex) {
                                        if (slotIndex >= 0) {
                                            // The listed id is overwritten rather than removed, so
                                            // the positions of the other slot ids stay the same.
                                            slotIds.content[slotIndex] = ViewUtils.unspecifiedSlot;
                                        }
                                        // Only ids in the precomposed set have their handle
                                        // disposed; the map entry is removed either way.
                                        if (this.state.precomposed.contains(slotId)) {
                                            handle.dispose();
                                        }
                                        handles.removeAt(i4);
                                    }
                                }
                                j >>= 8;
                            }
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                this.state.disposeFrom(this.state.postLookaheadIndex);
                return;
            default:
                // No disposal happens in this path when the root has a lookahead root.
                this.state.postLookaheadIndex = this.index;
                this.resultToPlace.placeChildren();
                if (this.state.root.lookaheadRoot == null) {
                    this.state.disposeFrom(this.state.postLookaheadIndex);
                    return;
                }
                return;
        }
    }

    @Override
    public final Effect rulers() {
        switch (this.kind) {
            case 0:
                return this.delegate.rulers();
            default:
                return this.delegate.rulers();
        }
    }

    @Override
    public final int width() {
        switch (this.kind) {
            case 0:
                return this.delegate.width();
            default:
                return this.delegate.width();
        }
    }

    @Override
    public final AnimationState enterState() {
        switch (this.kind) {
            case 0:
                return this.delegate.enterState();
            default:
                return this.delegate.enterState();
        }
    }

    @Override
    public final AnimationState exitState() {
        switch (this.kind) {
            case 0:
                return this.delegate.exitState();
            default:
                return this.delegate.exitState();
        }
    }

    @Override
    public final int height() {
        switch (this.kind) {
            case 0:
                return this.delegate.height();
            default:
                return this.delegate.height();
        }
    }
}
