/*
 * Links an entry to its destination, which stays null until assigned.
 */
package unnamed;

/**
 * A text layout result as RouteMatchSupplier reads it: only the input it was laid out from.
 */
public final class RouteEntry {
    public RouteDestination destination;
}
