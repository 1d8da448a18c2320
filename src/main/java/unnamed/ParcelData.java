/*
 * Holds five int and boolean values and writes them to a Parcel as five numbered fields between a
 * begin call and a finish call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelData
        extends ParcelableBase {
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelCreator((byte) 3);
    public final int count;
    public final boolean enabled;
    public final boolean visible;
    public final int level;
    public final int index;

    public ParcelData(int count, boolean enabled, boolean visible, int level, int index) {
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
        this.level = level;
        this.index = index;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // begin returns a start position that finish needs at the end, so the two calls must
        // surround all of the field writes.
        int start = ParcelWriter.begin(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Booleans are written as ints, 1 for true and 0 for false. Each one follows a header that
        // carries its field number and 4.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.level);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.index);
        ParcelWriter.finish(parcel, start);
    }
}
