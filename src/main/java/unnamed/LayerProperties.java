/*
 * Plain mutable bag of layer values that mirrors LayerState's fields one for one, so copying needs
 * no conversion. Nothing here marks changes or checks ranges.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/**
 * The layer values DispatchFunction copies onto a LayerState.
 */
public final class LayerProperties {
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
}
