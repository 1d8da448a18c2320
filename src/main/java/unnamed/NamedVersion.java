/*
 * Parcelable name-and-version record whose effective version is the long field, falling back to
 * the int legacy field when the long one is -1. Equality, hashing, printing and parceling all use
 * that effective version.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedVersion extends ParcelableBase {
    public static final Parcelable.Creator<NamedVersion> CREATOR = new SafeParcelCreator((byte) 6);
    public final String name;
    public final int legacyVersion;
    public final long version;

    public NamedVersion(long version, String name) {
        this.name = name;
        this.version = version;
        // -1 marks the legacy field as unset; getVersion only reads it when version is also -1.
        this.legacyVersion = -1;
    }

    public final long getVersion() {
        long j = this.version;
        // Example: legacyVersion 3 with version -1 yields 3, while any other version wins
        // regardless of legacyVersion.
        return j == -1 ? this.legacyVersion : j;
    }

    public final boolean equals(Object object) {
        if (object instanceof NamedVersion) {
            NamedVersion feature = (NamedVersion) object;
            String str = feature.name;
            String str2 = this.name;
            // Names match when both are null or equal, and versions compare by effective value, so
            // (legacy 3, version -1) equals (legacy -1, version 3).
            if (((str2 != null && str2.equals(str)) || (str2 == null && str == null)) && getVersion() == feature.getVersion()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Object[] objArr = {this.name, Long.valueOf(getVersion())};
        return Arrays.hashCode(objArr);
    }

    public final String toString() {
        FieldPrinter printer = new FieldPrinter(this);
        printer.add("name", this.name);
        printer.add("version", Long.valueOf(getVersion()));
        return printer.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.legacyVersion);
        // The effective version is written here, not the raw long field.
        long version = getVersion();
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.finishObject(parcel, start);
    }

    public NamedVersion(int legacyVersion, long version, String name) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }
}
