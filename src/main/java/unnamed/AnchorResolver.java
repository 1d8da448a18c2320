/*
 * Picks the point a camera change is anchored on: the middle of the current viewport when centered
 * is set, otherwise the focal point carried by the incoming frame.
 */
package unnamed;

import android.graphics.PointF;

public final class AnchorResolver {

    public final ViewportState viewport;
    public final double zoomStep;
    public final float insetLeft;
    public final float insetTop;
    public final float insetRight;
    public double minZoom;
    public double maxZoom;
    public boolean centered;
    public float scale;

    public AnchorResolver(ViewportState viewportState, double zoomStep, float insetLeft, float insetTop, float insetRight) {
        this.viewport = viewportState;
        this.insetLeft = insetLeft;
        this.insetTop = insetTop;
        this.insetRight = insetRight;
        // The step is stored scaled by 0.004, so an argument of 250 is kept as 1.0.
        this.zoomStep = zoomStep * 0.004;
    }

    public final PointF resolveAnchor(CameraFrame update) {
        Viewport view = viewport.current;
        if (centered) {
            // Anchor at the middle of the viewport
            return new PointF(view.size.width() / 2.0f, view.size.height() / 2.0f);
        }
        return update.focalPoint;
    }

}
