/*
 * Parcelable holding an enabled flag and a priority. It writes both as 4-byte int fields with ids
 * 1 and 2 inside a SafeParcelWriter object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlagState extends AbstractParcelable {
  /**
   * The creator is a shared ParcelCreator selected by the tag 19.
   */
  public static final Parcelable.Creator<ParcelableFlagState> CREATOR = new ParcelCreator((byte) 19);

  public final boolean enabled;

  public final int priority;

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
    // Each field gets a header with its field id and a size of 4 before its int value. The boolean
    // is written as 1 or 0.
    SafeParcelWriter.writeHeader(out, 1, 4);
    out.writeInt(this.enabled ? 1 : 0);
    SafeParcelWriter.writeHeader(out, 2, 4);
    out.writeInt(this.priority);
    // Finishing the header back-patches the object's length using the start position returned by
    // beginObjectHeader.
    SafeParcelWriter.finishObjectHeader(out, headerStart);
  }

  /**
   * The parameter order is priority first and then enabled, the reverse of the field declarations.
   */
  public ParcelableFlagState(int priority, boolean enabled) {
    this.enabled = enabled;
    this.priority = priority;
  }
}
