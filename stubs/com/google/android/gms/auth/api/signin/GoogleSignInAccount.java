package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/** Plain stand-in for Play services' signed-in Google account: the app signs no one in, so it holds nothing. */
public final class GoogleSignInAccount implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; the library's writes the account's fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
