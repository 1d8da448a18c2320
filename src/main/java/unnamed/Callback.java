package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Called with no arguments; its semantics uses take the real SemanticsPropertyReceiver.
 */
public interface Callback extends Function0 {
    /** DispatchTask kind 4 (nothing builds that kind): the response is handed over and the callback runs. */
    default void deliver(Response response) {
        invoke();
    }

    /** Runs the callback (another name for invoke). */
    default void call() {
        invoke();
    }
}
