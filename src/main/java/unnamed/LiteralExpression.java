/*
 * Expression node wrapping one Serializable constant, serialised as the pair literal plus value.
 * The constructor normalises its input: a string loses one pair of surrounding double quotes and a
 * number becomes a Float. Equality and hashing therefore compare the normalised values.
 */
package unnamed;

import java.io.Serializable;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.PropertyValue;

public class LiteralExpression extends Expression {
    public final Serializable value;

    @Override
    public final Object[] serialize() {
        return new Object[]{"literal", value};
    }

    /**
     * Follows nested LiteralExpression values recursively down to the innermost plain value; a
     * PropertyValue anywhere along the chain logs a warning and yields null.
     */
    public final Object unwrap() {
        Object value = this.value;
        if (value instanceof PropertyValue) {
            Logger2.warn("PropertyValue are not allowed as an expression literal, use value instead.");
            return null;
        }
        return value instanceof LiteralExpression ? ((LiteralExpression) value).unwrap() : value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        LiteralExpression that = (LiteralExpression) obj;
        return value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Puts back the double quotes the constructor stripped from strings; every other value
        // prints through its own toString.
        if (this.value instanceof String) {
            return "\"" + value + "\"";
        } else {
            return value.toString();
        }
    }

    public LiteralExpression(Serializable value) {
        if (value instanceof String) {
            var str = (String) value;
            // Strip one pair of surrounding double quotes.
            if (str.length() > 1 && str.charAt(0) == '"' && str.charAt(str.length() - 1) == '"') {
                str = str.substring(1, str.length() - 1);
            }

            value = str;
        } else if (value instanceof Number) {
            value = Number.class.cast(value).floatValue();
        }

        this.value = value;
    }
}
