/*
 * An immutable snapshot of the profile chart's axis range and touch selection. showSelection is
 * separate from selectedPoint, so a point can be kept while its marker is hidden.
 */
package unnamed;

/** What the profile chart shows: the x range (0 to maxX) and the point picked by a touch, if any. */
public final class ChartState {
    public final double maxX;
    public final boolean showSelection;
    public final ChartPoint selectedPoint;

    public ChartState(double maxX, boolean showSelection, ChartPoint selectedPoint) {
        this.maxX = maxX;
        this.showSelection = showSelection;
        this.selectedPoint = selectedPoint;
    }
}
