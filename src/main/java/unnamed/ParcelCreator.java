/*
 * A Parcelable.Creator tagged with a kind byte that only serves arrays: reading any parcel throws,
 * and the message names the kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain stand-in for the CREATORs of Play services' safe parcels (sign-in, location requests):
 * the app only writes those parcels for Play services, so reading one back is not supported.
 */
public class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("Play services parcel " + kind + " is not read here");
    }

    @Override
    public Object[] newArray(int size) {
        // The elements are null, and the array is typed Object rather than the parcel's own class.
        return new Object[size];
    }
}
