/*
 * Holds a version number, an Account, a flags integer and a GoogleSignInAccount, and writes them
 * to a Parcel as one framed object with four numbered fields. Reading back goes through CREATOR, a
 * MultiParcelCreator built with selector 0.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleAccountParcel extends ParcelBase {
    public static final Parcelable.Creator<GoogleAccountParcel> CREATOR = new MultiParcelCreator((byte) 0);

    public final int version;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public GoogleAccountParcel(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObject at the end, which closes the
        // frame around all four fields.
        int header = ParcelWriter.beginObject(parcel, 20293);
        // The header for field 1 carries 4, the byte size of the int written right after it; field
        // 3 below follows the same pattern.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // Here flags is the writeToParcel argument, not the field; the field is written as field
        // 3.
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);

        ParcelWriter.finishObject(parcel, header);
    }
}
