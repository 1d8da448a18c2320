/*
 * A single-method interface that maps one double to another.
 */
package unnamed;

/** A colour space transfer function (ColorSpace's DoubleFunction), as the curves name it. */
public interface CurveFunction {
    double apply(double value);
}
