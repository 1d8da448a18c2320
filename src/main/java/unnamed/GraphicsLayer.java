/*
 * Keeps the properties of one drawing layer and pushes them onto an Android RenderNode through
 * small update methods. Each update recomputes node settings from the current fields, so callers
 * set fields first and then call the matching update. size and pivot each pack two floats into a
 * long, with x or width in the high 32 bits and y or height in the low 32 bits. The clip flags
 * cache what was last sent to the node so that only changes reach it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer {

    public final CanvasHolder canvasHolder = new CanvasHolder();

    public final RenderNode renderNode;

    public final DrawParams drawParams = new DrawParams();

    /**
     * Width float bits sit in the high half and height float bits in the low half.
     */
    public long size = 0L;

    public int layerType = 0;

    public int topPosition;
    public int leftPosition;

    public int rightOffset;
    public int bottomOffset;

    public boolean hasOutline;

    public Offset outline;

    public float alpha = 1.0F;

    public float scaleX = 1.0F;

    public float scaleY = 1.0F;

    public int translationX;
    public int translationY;

    public float shadowElevation;

    /**
     * Only with the default 3 does updateLayerType pass layerType through; any other value forces
     * a compositing layer.
     */
    public int compositingStrategy = 3;

    // Both halves hold a NaN bit pattern: the pivot is unspecified and falls back to the center.
    public long pivot = 9205357640488583168L;

    public float rotationX;
    public float rotationY;
    public float rotationZ;

    public float cameraDistance;

    public float cameraDistanceDefault = 8.0F;

    public long spotShadowColor = Color2.black;

    public long ambientShadowColor = Color2.black;

    public boolean clip;

    /**
     * These flags hold the last values sent to the node, so updateClipping calls the node only
     * when a value changes.
     */
    public boolean clipToBoundsApplied;
    public boolean clipToOutlineApplied;

    public float translationZ;

    public Paint paint;

    public Matrix matrix;

    public GraphicsLayer() {
        RenderNode node = new RenderNode("graphicsLayer");

        renderNode = node;
        size = 0;
        // Bounds clipping starts off to match clipToBoundsApplied = false, and strategy 0 is
        // applied so the node agrees with the fields from the start. paint is still null at this
        // point.
        node.setClipToBounds(false);
        applyCompositingStrategy(node, 0);
    }

    public final void updateClipping() {
        boolean clipApplied = false;
        // clip with an outline clips to the outline, and clip without one clips to bounds; the two
        // are never both on. For example, clip = true and hasOutline = false gives bounds on and
        // outline off.
        boolean clipToOutline = clip && !hasOutline;
        if (clip && hasOutline) {
            clipApplied = true;
        }
        RenderNode node = renderNode;
        if (clipToOutline != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clipToOutline;
            node.setClipToBounds(clipToOutline);
        }
        boolean newClipToOutline = clipApplied;
        if (clipApplied != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = newClipToOutline;
            node.setClipToOutline(newClipToOutline);
        }
    }

    /**
     * Strategy 1 forces an offscreen compositing layer. Strategy 2 uses no layer and turns
     * overlapping rendering off. Any other value, including 0, uses no layer but keeps overlapping
     * rendering on. The current paint, possibly null, is passed along.
     */
    public final void applyCompositingStrategy(RenderNode node, int strategy) {
        Paint basePaint;
        if (strategy == 1) {
            basePaint = this.paint;
            node.setUseCompositingLayer(true, basePaint);
            node.setHasOverlappingRendering(true);
        } else {
            basePaint = this.paint;
            if (strategy != 2) {
                node.setUseCompositingLayer(false, basePaint);
                node.setHasOverlappingRendering(true);
            } else {
                node.setUseCompositingLayer(false, basePaint);
                node.setHasOverlappingRendering(false);
            }
        }
    }

    public final void updateLayerType() {
        int type = this.layerType;
        RenderNode node = renderNode;
        // A layer is forced when layerType is 1, when compositingStrategy is not 3, or when
        // outline is set. Otherwise layerType is passed on; for example, layerType 2 with defaults
        // gives no layer and no overlapping rendering.
        if (type != 1 && compositingStrategy == 3 && outline == null) {
            applyCompositingStrategy(node, type);
        } else {
            applyCompositingStrategy(node, 1);
        }
    }

    public final void updatePivot() {
        // Clearing the sign bit of each half lets an unspecified pattern whose sign bits are set
        // still match.
        long pivotFlags = this.pivot & 0x7FFFFFFF7FFFFFFFL;

        RenderNode node = renderNode;
        long unspecifiedPivot = 9205357640488583168L;
        if (pivotFlags == unspecifiedPivot) {
            // An unspecified pivot is the center of the size shifted by the translation. For
            // example, size 100 by 40 with translation (5, 0) gives a pivot of (55, 20).
            node.setPivotX((float) this.translationX + Float.intBitsToFloat((int) (this.size >> 32)) / 2.0F);
            node.setPivotY((float) this.translationY + Float.intBitsToFloat((int) (this.size & 0xFFFFFFFFL)) / 2.0F);
        } else {
            // An explicit pivot is an offset within the layer, shifted by the translation the same
            // way.
            float resolvedPivotX = Float.intBitsToFloat((int) (this.pivot >> 32)) + (float) this.translationX;
            float resolvedPivotY = Float.intBitsToFloat((int) (this.pivot & 0xFFFFFFFFL)) + (float) this.translationY;
            node.setPivotX(resolvedPivotX);
            node.setPivotY(resolvedPivotY);
        }
    }

    public final void updatePosition() {
        // Left and top move out by the translation, while right and bottom extend by the size,
        // truncated to int, plus the offsets. For example, left 10, translationX 4, width 100 and
        // rightOffset 6 give left 6 and right 116.
        int computedLeft = leftPosition - translationX;
        int computedTop = topPosition - translationY;
        int computedRight = (leftPosition + (int) Float.intBitsToFloat((int) (size >> 32))) + rightOffset;
        int computedBottom = (topPosition + (int) Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))) + bottomOffset;
        renderNode.setPosition(computedLeft, computedTop, computedRight, computedBottom);
    }
}
