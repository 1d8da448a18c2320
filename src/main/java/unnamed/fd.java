/*
 * Wraps a failed call's Status as a checked exception and keeps the Status for callers.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Plain stand-in for Play services' ApiException under its R8 name: a call that failed with a Status. */
public class fd extends Exception {
    public final Status status;

    public fd(Status status) {
        // The message joins status.g and status.h with ": ", and a null h leaves nothing after the
        // colon.
        super(status.g + ": " + (status.h != null ? status.h : ""));
        this.status = status;
    }
}
