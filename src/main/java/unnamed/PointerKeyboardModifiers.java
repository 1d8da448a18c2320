/*
 * Wraps a single packed int so it can be compared and hashed as a value; two instances are equal
 * exactly when their packed ints match.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PointerKeyboardModifiers) && this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return FormatKt.wrapInt(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
