/*
 * Draws three equal dots in one colour, spaced evenly across the draw area. The scope's packed
 * size is unpacked into width and height. For each dot, the colour, radius and packed centre go to
 * sb0.h0.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

/** Paints the spinner dots behind a spacer: kind 0 for SpinnerOverlay, 1 for Spinner's body. */
public final class OverlayPainter implements ClickHandler {
    public final long color;
    public final byte kind;

    public OverlayPainter(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        long size = sb0.d(scope);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // Three dots across the width, centred vertically.
        float radius = Math.min(width / 6.0F, height / 2.0F);
        for (int i = 0; i < 3; i++) {
            // Centres fall at 1/6, 3/6 and 5/6 of the width, so a width of 60 gives 10, 30 and 50.
            float x = width * (2 * i + 1) / 6.0F;
            // x goes in the high 32 bits and y in the low 32; masking y stops its sign bits from
            // overwriting x.
            sb0.h0(scope, color, radius, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(height / 2.0F) & 0xffffffffL, 0);
        }
        return Unit.INSTANCE;
    }
}
