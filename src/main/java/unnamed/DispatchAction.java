/*
 * One callback class that does one of three things, chosen by a byte. Kind 0 sweeps a slot table
 * and removes every occupied entry whose stored int differs from the generation, first recording
 * each removed key with the composition's observers. Kind 1 places a layout shifted by a scroll
 * amount clamped to the scroll state's maximum. Any other kind lays out scroll content and hands
 * it to ScrollState.measureAndPlace. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.ScrollState;
import kotlin.Unit;

public final class DispatchAction implements AnimationState {
    /**
     * Selects the branch in invoke: 0, 1, or anything else.
     */
    public final byte kind;
    public final Object owner;
    public final int generation;
    public final Object payload;

    /**
     * Uses kind 2, so invoke takes the default scroll-layout branch.
     */
    public DispatchAction(ScrollOwner scrollOwner, LayoutContext layoutContext, int i) {
        this.kind = (byte) 2;
        this.owner = scrollOwner;
        this.payload = layoutContext;
        this.generation = i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.generation;
        Object obj2 = this.payload;
        Object obj3 = this.owner;
        switch (b) {
            case 0:
                ComposerSlot slot = (ComposerSlot) obj3;
                SlotTable table = (SlotTable) obj2;
                CompositionHandle composition = (CompositionHandle) obj;
                // The sweep runs only when the slot's version still equals the generation, the
                // table is still the slot's own table, and the composition is a CompositionImpl.
                if (slot.version == i && ComposeUtils.areEqual(table, slot.table) && (composition instanceof CompositionImpl)) {
                    long[] jArr = table.controls;
                    // length is the index of the last control word scanned. An array with fewer
                    // than two words is not scanned at all.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            // Skip control groups whose slots are all empty or deleted.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // 8 slots for every group before the last and 7 for the last one.
                                // With length 2: i2 = 0 gives 8, and i2 = 2 gives (~0 >>> 31) = 1,
                                // so 8 - 1 = 7.
                                int i3 = 8 - (~(i2 - length) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A control byte below 128 has its high bit clear, which marks
                                    // an occupied slot.
                                    if ((255 & j) < 128) {
                                        // Slot index is group * 8 + position. Group 2, byte 3 is
                                        // slot 19.
                                        int i5 = (i2 << 3) + i4;
                                        Object obj4 = table.keys[i5];
                                        // An entry counts for removal when its stored int is not
                                        // the current generation.
                                        boolean z = table.values[i5] != i;
                                        if (z) {
                                            CompositionImpl impl = (CompositionImpl) composition;
                                            ObserverSet observers = impl.observers;
                                            Overlay.recordSlot(observers, obj4, slot);
                                            if (obj4 instanceof DeferredValue) {
                                                DeferredValue derived = (DeferredValue) obj4;
                                                // The deferred value is passed to recordRelease only
                                                // when no observer still holds it.
                                                if (!observers.contains(derived)) {
                                                    Overlay.recordRelease(impl.applyQueue, derived);
                                                }
                                                ObserverSet pending = slot.pending;
                                                if (pending != null) {
                                                    pending.add(obj4);
                                                }
                                            }
                                        }
                                        if (z) {
                                            table.removeAt(i5);
                                        }
                                    }
                                    // Shifts the next slot's control byte into the low 8 bits.
                                    j >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // sweep right after it.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                break;
            case 1:
                AxisSizeNode node = (AxisSizeNode) obj3;
                LayoutContext layout = (LayoutContext) obj2;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                // A negative maximum is treated as 0. The offset is then min(generation, max): for
                // max 100 and generation 150, the content moves by -100.
                int iMaxValue = node.scrollState.delegate.maxValue();
                if (iMaxValue < 0) {
                    iMaxValue = 0;
                }
                int i6 = i;
                if (iMaxValue <= i) {
                    i6 = iMaxValue;
                }
                int i7 = -i6;
                boolean reverse = node.reverse;
                // Reverse places at (0, -offset). Otherwise it places at (-offset, 0).
                int i8 = reverse ? 0 : i7;
                if (!reverse) {
                    i7 = 0;
                }
                // The scrolling flag is set only for the duration of this one place call.
                scope.scrolling = true;
                PlacementScope.place(scope, layout, i8, i7);
                scope.scrolling = false;
                break;
            default:
                ScrollOwner scrollOwner = (ScrollOwner) obj3;
                LayoutContext layout2 = (LayoutContext) obj2;
                Placeable.PlacementScope scope2 = (Placeable.PlacementScope) obj;
                int i9 = scrollOwner.index;
                ScrollState scrollState = scrollOwner.state;
                ScrollMeasureSpec measureSpec = scrollOwner.measure;
                // A null anchor passes null to the layout call instead of an anchor value.
                ScrollAnchor anchor = (ScrollAnchor) scrollOwner.anchorSupplier.get();
                LayoutResult layoutResultLayout = RememberHelper.layout(scope2, i9, measureSpec, anchor != null ? anchor.value : null, false, layout2.kind);
                scrollState.measureAndPlace(Orientation.Vertical, layoutResultLayout, i, layout2.position);
                // Shifts the placed content up by the rounded maximum scroll value.
                PlacementScope.offsetBy(scope2, layout2, 0, Math.round(-scrollState.delegate.maxValue()));
                break;
        }
        return unit;
    }

    public DispatchAction(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.owner = obj;
        this.generation = i;
        this.payload = obj2;
    }
}
