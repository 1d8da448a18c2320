/*
 * Every alias default returns invoke(), so implementors write only invoke. Each alias runs the
 * body again and nothing is cached. One lambda therefore serves wherever any of these names is
 * called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument lambda: kotlin's Function0 (so a Thunk, and an Action as the lowered click modifiers cast it); get, call, run... are the names its callers and implementors use. */
public interface Supplier extends Function0, Thunk, Action, NoArgCallback {
    default Object get() {
        return invoke();
    }

    default Object call() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }

    default Object a() {
        return invoke();
    }

    default Object getValue() {
        return invoke();
    }

    default Object apply() {
        return invoke();
    }

    default Object create() {
        return invoke();
    }

    default Object execute() {
        return invoke();
    }
}
