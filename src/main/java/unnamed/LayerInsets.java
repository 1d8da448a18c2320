/*
 * Four mutable edge values in a plain holder with no checks.
 */
package unnamed;

/**
 * Bounds DispatchFunction copies onto a layer.
 */
public final class LayerInsets {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
