/*
 * Implementations define only k, and the default invoke forwards to it, so one lambda fits both
 * parent interfaces.
 */
package unnamed;

/** A one-argument lambda: kotlin's Function1 under its R8 name (k = invoke); the screens hand it on as an ArgCallback. */
public interface jn0 extends ArgCallback, ClickHandler {
    Object k(Object arg);

    @Override
    default Object invoke(Object arg) {
        return k(arg);
    }
}
