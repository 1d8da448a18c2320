/*
 * Holds what a datatransport backend is built from: the application context, two clocks kept as
 * untyped objects, and the backend's name, all fixed in the constructor.
 */
package unnamed;

import android.content.Context;

/** Plain stand-in for Firebase datatransport's CreationContext: what a backend is created with. */
public final class BackendContext {
    public final Context applicationContext;
    public final Object wallClock;
    public final Object monotonicClock;
    public final String backendName;

    public BackendContext(Context applicationContext, Object wallClock, Object monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
