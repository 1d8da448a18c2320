/*
 * Links nested scrolling and flinging to a sheet's anchored drag state, using only the vertical
 * (y) component of packed two-float values. preScroll claims upward (negative y) deltas before the
 * child sees them, and postScroll claims what children leave over. Fling velocities are forwarded
 * to the sink function. Consumed amounts are reported as the change in the drag engine's tracked
 * offset, packed with x set to zero.
 */
package unnamed;

import androidx.compose.material3.SheetState;

public final class FloatFlingAdapter implements ScrollConnection {
    public final SheetState holder;
    public final UnaryFunction sink;

    public FloatFlingAdapter(SheetState holder, UnaryFunction sink) {
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public final long postScroll(int source, long available, long consumed) {
        // Only source type 1 is handled; any other source consumes nothing.
        if (source == 1) {
            AnchoredDrag engine = holder.dragState;

            // The low 32 bits of the packed value hold the y float, so a value whose low bits
            // encode 12.5f dispatches a delta of 12.5.
            float value = engine.dispatchDelta(Float.intBitsToFloat((int)(available & 4294967295L)));
            MutableFloat tracker = engine.offset;

            // A NaN offset counts as 0, so the reported change is then the whole new value.
            float previous = Float.isNaN(tracker.getFloat()) ? 0.0F : tracker.getFloat();
            tracker.setFloat(value);

            // Consumption is the offset change, e.g. an offset moving from 100 to 130 reports 30
            // consumed on y.
            float delta = value - previous;

            return packFloatBits(delta);
        }

        return 0L;
    }

    // Packs the value as the y component, with x set to zero
    public final long packFloatBits(float f) {
        long upper = Float.floatToRawIntBits(0.0F);
        long lower = Float.floatToRawIntBits(f) & 4294967295L;

        return lower | (upper << 32);
    }

    @Override
    public final Object preFling(long remaining, SuspendContinuation continuation) {
        float velocity = PackedVelocity.yOf(remaining);

        SheetState holder = this.holder;
        float minOffset = holder.dragState.requireOffset();
        float maxOffset = holder.dragState.anchors().minPosition();

        // Claims only an upward fling while the current offset is above the anchors' minimum
        // position; e.g. velocity -800 at offset 400 with minimum 0 forwards -800 and reports it
        // all consumed, otherwise nothing is consumed.
        if (velocity < 0.0F && minOffset > maxOffset) {
            Float value = new Float(velocity);
            sink.invoke(value);
        } else {
            remaining = 0L;
        }

        return new PackedVelocity(remaining);
    }

    @Override
    public final Object postFling(long consumed, long available, SuspendContinuation continuation) {
        // Forwards whatever velocity the children left and reports all of it as consumed.
        float velocity = PackedVelocity.yOf(available);
        Float value = new Float(velocity);
        sink.invoke(value);

        return new PackedVelocity(available);
    }

    @Override
    public final long preScroll(long available, int source) {
        float direction = Float.intBitsToFloat((int)(available & 4294967295L));

        float previous = 0.0F;
        // Taking upward deltas before the child scrolls lets the sheet move first; downward deltas
        // are left for postScroll.
        if (direction < 0.0F && source == 1) {
            AnchoredDrag engine = holder.dragState;

            float value = engine.dispatchDelta(direction);
            MutableFloat tracker = engine.offset;

            previous = Float.isNaN(tracker.getFloat()) ? 0.0F : tracker.getFloat();
            tracker.setFloat(value);

            float delta = value - previous;

            return packFloatBits(delta);
        }

        return 0L;
    }
}
