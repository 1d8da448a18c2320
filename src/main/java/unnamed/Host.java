/*
 * Holds one Handler reference, which stays null until it is assigned because no constructor sets
 * it.
 */
package unnamed;

import android.os.Handler;

/**
 * A dispatcher on an Android Handler (kotlinx.coroutines.android's HandlerContext, whose handler is
 * private): the handler a cancelled delay removes its tick from.
 */
public final class Host {
    public Handler h;
}
