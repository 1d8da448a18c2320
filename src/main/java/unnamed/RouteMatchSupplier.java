/*
 * Answers whether a RouteHolder's route matches the route its current entry points to. Kinds 0 and
 * 1 guard against a null holder and then delegate to a fresh kind-2 instance. That instance walks
 * from holder to entry to destination to route and compares the two. invoke and get give the same
 * answer, boxed as an Object.
 */
package unnamed;

public final class RouteMatchSupplier implements Supplier {
    public final byte kind;
    public final RouteHolder source;

    public RouteMatchSupplier(RouteHolder source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Kinds 0 and 1 both report whether the holder's route equals its current entry's route, and
     * give false when the holder is null.
     */
    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        boolean result = false;
        RouteHolder source = this.source;
        switch (kind) {
            case 0:
                if (source != null) {
                    // A new kind-2 supplier reaches the default branch, which does the actual
                    // comparison. Calling get on this instance instead would re-enter this same
                    // case without end.
                    return ((Boolean) new RouteMatchSupplier(source, (byte) 2).get()).booleanValue();
                }
                return result;
            case 1:
                if (source != null) {
                    return ((Boolean) new RouteMatchSupplier(source, (byte) 2).get()).booleanValue();
                }
                return result;
            default:
                // Reached directly only with kind 2 or higher; a null source throws here.
                Route route = source.route;
                // Reading the entry through MutableState records the read in the current snapshot,
                // so an observer of this supplier sees a new answer when the entry is replaced.
                RouteEntry entry = (RouteEntry) source.entry.getValue();
                Route entryRoute = null;
                if (entry != null) {
                    RouteDestination destination = entry.destination;
                    if (destination != null) {
                        entryRoute = destination.route;
                    }
                }
                // A missing entry or destination compares the route against null.
                return ComposeUtils.areEqual(route, entryRoute);
        }
    }
}
