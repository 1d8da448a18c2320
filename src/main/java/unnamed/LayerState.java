/*
 * Holds one layer's mutable drawing values and a dirtyFlags mask. Whoever writes a field directly
 * must set that field's bit too. The setters only store the value, so a change made through them
 * is not marked dirty unless the caller also sets the bit.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

/**
 * A layer's drawing values. Fields written directly mark their own bit in dirtyFlags (set by the
 * writer); the setters only store.
 */
public final class LayerState {
    public Density density;
    /**
     * One bit per changed value. Nothing in this class reads or clears it.
     */
    public int dirtyFlags;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float elevation;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float pivotX;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int compositingStrategy;
    public int blendMode;
    public Offset shadowOffset;
    public Shape shape;

    /**
     * Stores only and leaves dirtyFlags as it was, like every setter below.
     */
    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public final void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public final void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public final void setLeft(float left) {
        this.left = left;
    }

    public final void setTop(float top) {
        this.top = top;
    }

    public final void setRight(float right) {
        this.right = right;
    }

    public final void setBottom(float bottom) {
        this.bottom = bottom;
    }
}
