/*
 * Subclass of Expression whose constructor passes the operator and arguments to Expression
 * unchanged.
 */
package unnamed;

import org.maplibre.android.style.expressions.Expression;

/** MapLibre's Expression.Interpolator: the interpolation type of an "interpolate" expression. */
public class InterpolatorExpression extends Expression {
    public InterpolatorExpression(String operator, Expression[] arguments) {
        super(operator, arguments);
    }
}
