/*
 * Immutable wrapper for a handler's answer. The list is stored exactly as given.
 */
package unnamed;

import java.util.List;

/** What a RequestHandler answers: the items it found for the request. */
public final class RequestResult {
    public final List items;

    public RequestResult(List items) {
        this.items = items;
    }
}
