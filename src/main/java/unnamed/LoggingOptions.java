/*
 * Carries no state: equals returns true for any LoggingOptions, and hashCode and toString return
 * fixed values to match.
 */
package unnamed;

/**
 * Logging options whose values are fixed; all instances are equal.
 */
public final class LoggingOptions {

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LoggingOptions) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant keeps hashCode consistent with an equals that treats all instances as equal.
        return -228219804;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=common, enableFirelog=true, firelogEventType=1}";
    }
}
