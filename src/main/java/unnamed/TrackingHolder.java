/*
 * Holds one transformer and the objects read for it. All three fields are public and mutable, and
 * the constructor sets only transformer. workingWatchSet and soleWatched start as null.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * One subscription's read tracking (DispatchFunction kind 4): the transformer it serves and the
 * objects read so far, one alone or, from the second on, all in the watch set.
 */
public final class TrackingHolder {
    public ValueTransformer transformer;
    public MutableScatterSet workingWatchSet;
    public Object soleWatched;

    public TrackingHolder(ValueTransformer transformer) {
        this.transformer = transformer;
    }
}
