/*
 * State of a one-finger move detector: its listener, whether detection is on, whether a move is
 * under way, and the start threshold.
 */
package unnamed;

import android.content.Context;

/** One-finger moves; moveThreshold is the travel in pixels before a move starts. */
public final class MoveDetector {
    public final Context context;
    public Object listener;
    /**
     * Detection is on from construction; inProgress starts false and moveThreshold is 0 until set.
     */
    public boolean enabled = true;
    public boolean inProgress;
    public float moveThreshold;

    public MoveDetector(Context context) {
        this.context = context;
    }
}
