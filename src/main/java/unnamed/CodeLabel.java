/*
 * Holds an integer code and a label and writes both to a Parcel as numbered fields, with CREATOR
 * rebuilding instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeLabel extends BaseParcelable {
    public static final Parcelable.Creator<CodeLabel> CREATOR = new ContaminatedHandler((byte) 19);
    
    public final int code;
    
    public final String label;
    
    public CodeLabel(final int code, final String label) {
        this.code = code;
        this.label = label;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, int n) {
        // n carries the header position from begin to finish, so every field write must sit
        // between those two calls.
        n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.finishObjectHeader(parcel, n);
    }
}
