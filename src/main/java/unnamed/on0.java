/*
 * Implementers write g, and every invoke call on the Callbacks side reaches g with the same three
 * arguments in the same order.
 */
package unnamed;

/**
 * A three-argument lambda: kotlin's Function3 under its R8 name (g = invoke). The screens also take
 * it as Callbacks (the radios screen's hand-out reference, ThreeArgAdapter).
 */
public interface on0 extends Callbacks {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
