/*
 * Static wrappers over SafeParcelWriter for writing a safe parcel. begin or beginObject writes a
 * field header and returns its start offset. The fields are written in between, and end or
 * finishObject with that offset fills in the size, so each begin needs its matching end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Play services' SafeParcelWriter under the names the parcels call it (see the stand-in in stubs/). */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int begin(Parcel parcel, int id) {
        return SafeParcelWriter.beginVariableData(parcel, id);
    }

    public static int beginObject(Parcel parcel, int id) {
        return begin(parcel, id);
    }

    public static void end(Parcel parcel, int start) {
        SafeParcelWriter.finishVariableData(parcel, start);
    }

    public static void finishObject(Parcel parcel, int start) {
        end(parcel, start);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        SafeParcelWriter.writeHeader(parcel, id, size);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // The false flag means a null string is skipped rather than written as a null field.
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }
}
