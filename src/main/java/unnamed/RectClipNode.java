/*
 * Draws a rectangle over a node's content, with the brush, packed top-left offset, packed size and
 * draw style fixed when the node is built. The second constructor turns the app's own Brush into a
 * Compose brush through DrawScopeCalls.composeBrush and then delegates to the first.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A rectangular border drawn over the content: topLeft and size are packed (x or width high). */
public final class RectClipNode implements Function1<ContentDrawScope, Unit> {
    private final Brush brush;
    private final long topLeft;
    private final long size;
    private final DrawStyle style;

    public RectClipNode(Brush brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    /** With the app's Brush (a SolidColor). */
    public RectClipNode(unnamed.Brush brush, long topLeft, long size, DrawStyle style) {
        this(DrawScopeCalls.composeBrush(brush), topLeft, size, style);
    }

    @Override
    public Unit invoke(ContentDrawScope scope) {
        // Content is drawn first so the rectangle lands on top of it; drawing it afterwards would
        // cover the rectangle.
        scope.drawContent();
        // Mask 8: full alpha.
        DrawScopeCalls.drawRect(scope, brush, topLeft, size, 1.0F, style, 8);
        return Unit.INSTANCE;
    }
}
