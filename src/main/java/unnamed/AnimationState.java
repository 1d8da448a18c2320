/*
 * A Function1 that also answers to the method names of several callback interfaces. Every default
 * method forwards to invoke, so whichever name a caller uses runs the same body.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda: kotlin's Function1 (so an ArgCallback too); apply, dispatch, draw... are other names for invoke. */
public interface AnimationState extends Function1, OneArgFunction, ArgCallback, UnaryCallback {
    /**
     * Each forwarder returns invoke's result unchanged, null included.
     */
    default Object apply(Object arg) {
        return invoke(arg);
    }

    default Object dispatch(Object arg) {
        return invoke(arg);
    }

    default Object read(Object arg) {
        return invoke(arg);
    }

    default Object remove(Object arg) {
        return invoke(arg);
    }

    default Object run(Object arg) {
        return invoke(arg);
    }

    default Object visit(Object arg) {
        return invoke(arg);
    }

    default Object draw(Object arg) {
        return invoke(arg);
    }
}
