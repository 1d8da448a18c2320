/*
 * Holds the module APIs a request covers and whether the request is urgent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A module availability request: the module APIs asked for. */
public final class ApiRequest {
    public final List apis;
    public final boolean urgent;

    public ApiRequest(List apis, boolean urgent) {
        this.apis = apis;
        this.urgent = urgent;
    }

    public static ApiRequest of(List apis, boolean urgent) {
        // of copies the list into a new ArrayList, so later changes to the caller's list don't
        // reach the request. The constructor keeps the exact reference it is given.
        return new ApiRequest(new ArrayList(apis), urgent);
    }
}
