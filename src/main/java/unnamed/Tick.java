/*
 * Wraps a Function0 as a Runnable so it can be posted; each run invokes step once and drops its
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A pending timer step posted to a handler; running it calls the step. */
public final class Tick implements Runnable {
    public final Function0 step;

    public Tick(Function0 step) {
        this.step = step;
    }

    @Override
    public final void run() {
        step.invoke();
    }
}
