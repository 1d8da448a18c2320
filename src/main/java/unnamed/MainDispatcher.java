/*
 * Holds a process-wide singleton whose dispatcher is an ElementKey of kind 9. The main Looper is
 * looked up during class initialisation and handed to the constructor.
 */
package unnamed;

import android.os.Looper;

public final class MainDispatcher {
    public static final MainDispatcher INSTANCE;
    public final ElementKey dispatcher;

    static {
        ElementKey elementKey = new ElementKey((byte) 9);
        Looper looper = Looper.getMainLooper();
        MainDispatcher instance = new MainDispatcher(elementKey, looper);
        INSTANCE = instance;
    }

    public MainDispatcher(ElementKey muxer, Looper mainLooper) {
        this.dispatcher = muxer;
    }
}
