package unnamed;

/**
 * A ValueProvider whose current value is read through get().
 */
public  interface ValueSupplier extends ValueProvider {
    Object get();
}
