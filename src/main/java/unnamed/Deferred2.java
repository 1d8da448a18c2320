package unnamed;

public interface Deferred2 extends Context3 {
    /**
     * Returns the value this deferred holds.
     */
    Object resolve();
}
