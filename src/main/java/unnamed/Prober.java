/*
 * Callers get back an untyped Object and must cast it themselves.
 */
package unnamed;

import android.view.Window;

/** Looks at a window for what it is asked about (TaggedCallback kind 4 hands it the holder's window). */
public interface Prober {
    Object probeArtifacts(Window window);
}
