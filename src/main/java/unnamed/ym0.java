/*
 * Supplies a value from no arguments; invoke only calls a, so either name gives the same result.
 */
package unnamed;

/** A no-argument lambda: kotlin's Function0 under its R8 name (a = invoke); the screens hand it on as a Supplier. */
public interface ym0 extends Supplier, Thunk {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
