/*
 * Wraps one packed long, fixed at construction, and never unpacks it.
 */
package unnamed;

/** One sample handed to a callback: a packed value (as Duration holds it). */
public final class Sample {
    public final long packed;

    public Sample(long packed) {
        this.packed = packed;
    }
}
