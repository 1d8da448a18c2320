package unnamed;

import android.os.IInterface;

/** Plain stand-in for Play services' IAccountAccessor binder interface. */
public interface AccountAccessor extends IInterface {
}
