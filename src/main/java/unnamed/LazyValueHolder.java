/*
 * Returns the value of a LazyState built from the supplier; the composer argument is not used.
 */
package unnamed;

public final class LazyValueHolder implements Resolver {
    public final LazyState lazyValue;

    public LazyValueHolder(Supplier supplier) {
        this.lazyValue = new LazyState(supplier);
    }

    @Override
    public final Object resolve(CompositionSlot composer) {
        return this.lazyValue.getValue();
    }
}
