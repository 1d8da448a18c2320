/*
 * Draws a horizontal line in a fixed color across the full canvas width. The stroke is radius
 * converted to pixels, and the line runs at half that height, so the stroke's top edge touches the
 * top of the canvas.
 */
package unnamed;

public final class OffsetDrawer implements AnimationState {
    public final long color;
    public final float radius;

    public OffsetDrawer(float f, long j) {
        this.radius = f;
        this.color = j;
    }

    @Override // unnamed.AnimationState
    public final Object invoke(Object obj) {
        CanvasScope canvasScope = (CanvasScope) obj;
        float radius = this.radius;
        float strokeWidth = canvasScope.toPx(radius);
        float halfWidth = canvasScope.toPx(radius) / 2.0F;
        // Offsets pack x into the high 32 bits and y into the low 32 bits.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(halfWidth) & 0xffffffffL;
        // Canvas size packs width into its high 32 bits, the same layout used for offsets.
        float width = Float.intBitsToFloat((int) (canvasScope.size() >> 32));
        float endY = canvasScope.toPx(radius) / 2.0F;
        long widthBits = Float.floatToRawIntBits(width);
        // The end point is (full width, half stroke), which keeps the line level with the start
        // point.
        long end = Float.floatToRawIntBits(endY) & 0xffffffffL | widthBits << 32;
        CanvasScope.drawLine(canvasScope, this.color, start, end, strokeWidth, 0, 496);
        return UnitResult.INSTANCE;
    }
}
