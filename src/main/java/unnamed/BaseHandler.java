/*
 * A Handler bound to the given looper, so a subclass handles its messages on that looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Play services' handler base: a Handler on the given looper. */
public class BaseHandler extends Handler {
    public BaseHandler(Looper looper) {
        super(looper);
    }
}
