/*
 * Adapts a Kotlin function to the platform LocationListener: each onLocationChanged passes the fix
 * to onFix unchanged, on whatever thread the manager uses to deliver it.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import kotlin.jvm.functions.Function1;

/** The tracker's listener for location updates: hands each fix on. */
public final class LocationCallback implements LocationListener {
    private final Function1 onFix;

    public LocationCallback(Function1 onFix) {
        this.onFix = onFix;
    }

    @Override
    public void onLocationChanged(Location location) {
        onFix.invoke(location);
    }
}
