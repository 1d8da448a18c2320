/*
 * Wraps one int. Equality and hash depend only on that int, and toString hands it, with a prefix
 * and closing parenthesis, to FormatKt.format.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof AutoClearFocusBehavior) && this.value == ((AutoClearFocusBehavior) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return FormatKt.format(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}
