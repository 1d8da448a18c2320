/*
 * Draw node that paints a color in a given shape behind its content and reports that shape to
 * semantics. The box shape is painted as a plain rectangle. Other shapes need an outline, which is
 * cached together with the size, layout direction and shape it was built for, and is rebuilt only
 * when one of these changes. onReset clears that cache and requests a redraw.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.Outline;

public final class ShapeModifier extends Node implements DrawingNode, ReadObservingNode, SemanticsContributor {
    public long color;
    public Outline cachedOutline;
    public RequestFactory2 lastShape;
    public LayoutDirection layoutDirection;
    public Outline outline;
    public RequestFactory2 shape;
    public long size;

    @Override
    public final void onReset() {
        // Unspecified size forces the outline to be rebuilt on the next draw.
        this.size = 9205357640488583168L;
        this.layoutDirection = null;
        this.outline = null;
        this.lastShape = null;
        DrawUtils.invalidateDraw(this);
    }

    @Override
    public final void draw(NodeDrawScope contentDrawScope) {
        Outline nodes;
        CanvasScope drawScope = contentDrawScope.drawScope;
        // The box shape takes the fast path: no outline is built or cached.
        if (this.shape == BoxShape.INSTANCE) {
            if (!UnsignedLong.isEqual(this.color, Color2.Unspecified)) {
                CanvasScope.drawRect(contentDrawScope, this.color, 0L, 0L, 0.0F, 126);
            }
        } else {
            if (Sizes.areEqual(drawScope.getSize(), this.size) && contentDrawScope.getLayoutDirection() == this.layoutDirection && ComposeUtils.areEqual(this.lastShape, this.shape)) {
                nodes = this.outline;
            } else {
                // Runs the builder action, then takes its product from cachedOutline and clears
                // that field, so the field only serves as a hand-off.
                Action.execute(this, new ActionDispatcher(this, contentDrawScope, (byte) 6));
                nodes = this.cachedOutline;
                this.cachedOutline = null;
            }
            this.outline = nodes;
            this.size = drawScope.getSize();
            this.layoutDirection = contentDrawScope.getLayoutDirection();
            this.lastShape = this.shape;
            // An unspecified color skips painting, but the content is still drawn on top
            // afterwards.
            if (!UnsignedLong.isEqual(this.color, Color2.Unspecified)) {
                OutlineDrawer.drawOutline(contentDrawScope, nodes, this.color);
            }
        }
        contentDrawScope.drawContent();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver callback) {
        RequestFactory2 shape = this.shape;
        SemanticsSetters.setShape(callback, shape);
    }
}
