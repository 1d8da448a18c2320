/*
 * Gives the app's parcelables describeContents 0, meaning no file descriptors, so subclasses only
 * have to write themselves.
 */
package unnamed;

import android.os.Parcelable;

/** Plain stand-in for Play services' AbstractSafeParcelable. */
public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
