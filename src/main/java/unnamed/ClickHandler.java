/*
 * Lets a kotlin Function1 be called under three more method names, each of which forwards its
 * argument to invoke and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda: kotlin's Function1; apply, onEvent and dispatch are other names for invoke. */
public interface ClickHandler extends Function1 {
    default Object apply(Object arg) {
        return invoke(arg);
    }

    default Object onEvent(Object arg) {
        return invoke(arg);
    }

    default Object dispatch(Object arg) {
        return invoke(arg);
    }
}
