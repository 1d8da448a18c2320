/*
 * Pairs a Route with its observer list and entry state; the list starts empty and the entry starts
 * null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

/**
 * A text (route) with the observers that may adjust it before it is stored (ActionDispatcher kind
 * 8), and the entry it is compared with (RouteMatchSupplier).
 */
public final class RouteHolder {
    public Route route;
    public final List observers = new ArrayList();
    /**
     * Under structural equality, writing an equal entry does not notify snapshot readers. While
     * the entry is null, RouteMatchSupplier compares the route against null.
     */
    public final MutableState entry = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public RouteHolder(Route route) {
        this.route = route;
    }
}
