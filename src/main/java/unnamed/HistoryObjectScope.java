/*
 * Holds a single density value that is fixed at construction.
 */
package unnamed;

/** The scale a map layer's items are drawn at (MapLayerRendererWrapper's density argument). */
public final class HistoryObjectScope {
    public final float density;

    public HistoryObjectScope(float density) {
        this.density = density;
    }
}
