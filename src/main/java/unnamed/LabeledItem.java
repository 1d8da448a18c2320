/*
 * Immutable parcelable record of a title, subtitle and integer priority; writeToParcel emits them
 * as numbered fields 1 to 3 inside an object header, and CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledItem extends ParcelableBase {

  public static final Parcelable.Creator<LabeledItem> CREATOR = new LabeledItemCreator((byte) 22);

  public final String title;
  public final String subtitle;
  public final int priority;

  public LabeledItem(
      String title,
      String subtitle,
      int priority) {
    super();
    this.title = title;
    this.subtitle = subtitle;
    this.priority = priority;
  }

  @Override
  public final void writeToParcel(Parcel parcel,
                                  int flags) {
    int offset;
    offset = ParcelWriter.beginObjectHeader(parcel, 20293);

    ParcelWriter.writeString(parcel, 1, title);
    ParcelWriter.writeString(parcel, 2, this.subtitle);
    // Only the int field gets an explicit header here, 4 being an int's byte width; the raw
    // writeInt after it must stay paired with this header.
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(priority);

    ParcelWriter.finishObjectHeader(parcel, offset);
  }
}
