/*
 * Holds the Route that an entry points to; it stays null until assigned.
 */
package unnamed;

/**
 * A text layout input as RouteMatchSupplier reads it: only the text (a Route) it laid out.
 */
public final class RouteDestination {
    public Route route;
}
