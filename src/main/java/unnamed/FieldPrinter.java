/*
 * Builds a one-line description of an object by collecting name=value pairs in the order they are
 * added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Play services' Objects.ToStringHelper: "Name{a=1, b=2}". */
public final class FieldPrinter {
    private final Object instance;
    private final List<String> fields = new ArrayList<>();

    public FieldPrinter(Object instance) {
        this.instance = instance;
    }

    /**
     * The value goes through string concatenation, so null prints as null. The method returns this
     * so calls can be chained.
     */
    public FieldPrinter add(String name, Object value) {
        fields.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        // Uses the runtime class's simple name. For example, an instance of a class Point with
        // add("x", 1).add("y", 2) prints Point{x=1, y=2}.
        return instance.getClass().getSimpleName() + "{" + String.join(", ", fields) + "}";
    }
}
