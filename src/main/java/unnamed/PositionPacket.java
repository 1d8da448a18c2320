/*
 * Parcelable record of nine fields written in a header-framed layout. writeToParcel opens a
 * header, writes each field under its own field number from 1 to 9, and closes the header to
 * finish the block. CREATOR, built with kind 29, rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PositionPacket extends BaseParcelable {
    public static final Parcelable.Creator<PositionPacket> CREATOR = new PositionPacketCreator((byte) 29);
    public final long endTime;
    public final int index;
    public final String description;
    public final String title;
    public final long startTime;
    public final int level;
    public final int priority;
    public final int code;
    public final int flags;

    public PositionPacket(int code, int flags, int priority, long startTime, long endTime, String title, String description, int level, int index) {
        this.code = code;
        this.flags = flags;
        this.priority = priority;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.level = level;
        this.index = index;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is what finishHeader needs to close the block, so the two
        // calls must stay paired around all field writes.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Each number field is preceded by a header holding its field number and byte size, 4 for
        // int and 8 for long. Renumbering a field or changing its size changes the encoded layout.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(priority);
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(startTime);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(endTime);
        // The two strings use writeString with field numbers 6 and 7 instead of a fixed-size
        // header.
        ParcelWriter.writeString(parcel, 6, title);
        ParcelWriter.writeString(parcel, 7, description);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(level);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(index);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
