/*
 * A mutable record filled from a draw scope's parameters and packed size at construction. A caller
 * can later write the saved values back to the scope.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The draw parameters of a CanvasDrawScope as read when made: density, direction, canvas and
 * packed size. The border (TaggedCallback kind 13) keeps them to put back after its offscreen draw.
 */
public final class DrawFrame {
    public Density density;
    public LayoutDirection layoutDirection;
    public Canvas canvas;
    public long size;

    public DrawFrame(CanvasDrawScope scope) {
        // The values are copied out, so later changes to the scope's parameters do not alter this
        // frame.
        CanvasDrawScope.DrawParams params = scope.getDrawParams();
        this.density = params.getDensity();
        this.layoutDirection = params.getLayoutDirection();
        this.canvas = params.getCanvas();
        // The size is read from the draw context through MeasurerTypesKt.size and kept packed as a
        // long.
        this.size = MeasurerTypesKt.size(scope.getDrawContext());
    }
}
