/*
 * Adds no state or behaviour to fd. The subclass type alone lets catch blocks tell resolvable
 * failures apart.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Plain stand-in for Play services' ResolvableApiException under its R8 name: a failed call whose
 * Status carries a resolution the user can be sent to.
 */
public class if2 extends fd {
    public if2(Status status) {
        super(status);
    }
}
