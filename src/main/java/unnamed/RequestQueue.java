/*
 * Backs the queue with a MutableVector that starts empty, with room for 16 requests.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/** Pending bring-into-view requests, oldest first. */
public final class RequestQueue {
    public final MutableVector items = new MutableVector(new BringRequest[16], 0);
}
