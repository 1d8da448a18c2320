/*
 * Forwards to MapLibre's Expression.get and Expression.toColor, so callers can read a feature
 * property by key and turn it into a colour for a style layer.
 */
package unnamed;

import org.maplibre.android.style.expressions.Expression;

/** MapLibre's Expression factory methods under the name the code calls. */
public final class Expr {
    private Expr() {
    }

    public static Expression get(String key) {
        return Expression.get(key);
    }

    public static Expression toColor(Expression input) {
        return Expression.toColor(input);
    }
}
