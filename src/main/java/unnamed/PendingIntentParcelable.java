/*
 * Parcelable holding one PendingIntent: writeToParcel writes it as field 1 between
 * ParcelWriter.begin and end, passing end the value begin returned, and CREATOR builds instances
 * when reading.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcelable extends SafeParcelableBase
{
	public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new ParcelCreator((byte)21);
	public final PendingIntent pendingIntent;

	public PendingIntentParcelable(PendingIntent pendingIntent)
	{
		this.pendingIntent = pendingIntent;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags)
	{
		int N = ParcelWriter.begin(dest, 20293);
		ParcelWriter.writeParcelable(dest, 1, this.pendingIntent, flags);
		ParcelWriter.end(dest, N);
	}
}
