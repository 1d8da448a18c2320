// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.style.expressions;

import java.util.Arrays;
import java.util.Objects;

/** A style expression: an operator and its arguments, serialized as the style spec's JSON array. */
public class Expression {
    public final String operator;
    public final Expression[] arguments;

    public Expression() {
        this.operator = null;
        this.arguments = null;
    }

    public Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression get(String key) {
        return new Expression("get", new Value(key));
    }

    public static Expression literal(Number number) {
        return new Value(number);
    }

    public static Expression toColor(Expression input) {
        return new Expression("to-color", input);
    }

    public Object[] serialize() {
        Object[] array = new Object[arguments.length + 1];
        array[0] = operator;
        for (int i = 0; i < arguments.length; i++) {
            Expression argument = arguments[i];
            array[i + 1] = argument instanceof Value ? ((Value) argument).value : argument.serialize();
        }
        return array;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Expression that = (Expression) obj;
        return Objects.equals(operator, that.operator) && Arrays.deepEquals(arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(operator) + Arrays.hashCode(arguments);
    }

    @Override
    public String toString() {
        // Prints as [get, key] or [literal, 5], with strings unquoted and literals wrapped, unlike
        // the SDK's toString, which gives ["get", "key"] and 5.
        return Arrays.deepToString(serialize());
    }

    /** A plain value in an expression (a key, a number), written out as it is. */
    private static final class Value extends Expression {
        final Object value;

        Value(Object value) {
            this.value = value;
        }

        @Override
        public Object[] serialize() {
            return new Object[]{"literal", value};
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Value && Objects.equals(value, ((Value) obj).value);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(value);
        }
    }
}
