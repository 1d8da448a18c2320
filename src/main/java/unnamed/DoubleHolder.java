/*
 * A bare box around one double that starts at 0.0, with no synchronisation.
 */
package unnamed;

/**
 * A mutable double captured by a listener; the compass keeps its filtered sine and cosine in two.
 */
public final class DoubleHolder {
    public double value;
}
