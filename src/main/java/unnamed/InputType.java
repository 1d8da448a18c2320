/*
 * Wraps an int code as a value type: two instances are equal when their codes match, hash by the
 * code, and print "Touch" for 1, "Keyboard" for 2.
 */
package unnamed;

public final class InputType {
    public final int code;

    public InputType(int value) {
        this.code = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof InputType) {
            int code = ((InputType) other).code;
            if (this.code != code) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        int i = this.code;
        if (i == 1) {
            return "Touch";
        }
        if (i == 2) {
            return "Keyboard";
        }
        // Any other code, such as 0 or 3, prints "Error".
        return "Error";
    }
}
