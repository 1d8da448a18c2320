/*
 * Re-exports two CoroutineStart values: DEFAULT schedules the coroutine on its dispatcher, and
 * ATOMIC does the same but cannot be cancelled before it starts.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines.CoroutineStart: how a launched coroutine starts. */
public final class StartMode {
    private StartMode() {}

    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart ATOMIC = CoroutineStart.ATOMIC;
}
