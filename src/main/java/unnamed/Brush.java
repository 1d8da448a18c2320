/*
 * Abstract brush that writes its colour into a paint, given an alpha and a packed size.
 */
package unnamed;

/** Base of the app's own brush (SolidColor), which sets its colour on a paint. */
public abstract class Brush {
    public abstract void applyTo(float alpha, long size, PaintScope paint);
}
