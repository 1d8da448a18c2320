/*
 * Whenever it is called, it sets the stored drag offset to 0, whatever size it receives; the
 * threshold and kind are kept as given.
 */
package unnamed;

import kotlin.Unit;

/**
 * The header row's size listener (kind 1): a header laid out anew starts without a pull, so the
 * drag offset the pointer handler keeps goes back to 0.
 */
public final class HeaderPointer implements jn0 {
    public final float thresholdPx;
    public final y22 dragOffset;
    public final byte kind;

    public HeaderPointer(float thresholdPx, y22 dragOffset, byte kind) {
        this.thresholdPx = thresholdPx;
        this.dragOffset = dragOffset;
        this.kind = kind;
    }

    @Override
    public final Object k(Object size) {
        dragOffset.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
