/*
 * Draw lambda that draws the node's content first, then draws a rectangle with the given paint,
 * size, top-left and stroke style on top of it.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class SetupAction implements Func1 {
    public final PaintSource $color;
    public final long $size;
    public final StrokeStyle $style;
    public final long $topLeft;

    public SetupAction(SolidPaint $color, long $size, long $topLeft, StrokeStyle $style) {
        this.$color = $color;
        this.$size = $size;
        this.$topLeft = $topLeft;
        this.$style = $style;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope $receiver = (ContentDrawScope) obj;
        // Content is drawn first so the rectangle appears above it.
        $receiver.drawContent();
        DrawHelpers.drawRect($receiver, this.$color, this.$size, this.$topLeft, 0.0f, this.$style, 104);
        return UnitValue.INSTANCE;
    }
}
