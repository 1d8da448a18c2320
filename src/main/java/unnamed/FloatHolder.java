/*
 * A shared mutable box: value starts at 0 and values at null until a caller sets them.
 */
package unnamed;

/**
 * A mutable float that lambdas capture and update (Kotlin's Ref.FloatRef), or a float array.
 */
public final class FloatHolder {
    public float value;
    public float[] values;
}
