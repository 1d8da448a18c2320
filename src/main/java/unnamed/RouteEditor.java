/*
 * Wraps a mutable Route that observers may overwrite, including with null.
 */
package unnamed;

/** The text an observer of a RouteHolder may replace (or clear) before it is stored. */
public final class RouteEditor {
    public Route route;

    public RouteEditor(Route route) {
        this.route = route;
    }
}
