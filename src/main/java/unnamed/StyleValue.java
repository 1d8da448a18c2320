/*
 * Implements StyleProvider with one immutable value of any type, set in the constructor.
 */
package unnamed;

/** A fixed style value, copied into a selector by TaggedCallback kind 28. */
public final class StyleValue implements StyleProvider {
    public final Object value;

    public StyleValue(Object value) {
        this.value = value;
    }
}
