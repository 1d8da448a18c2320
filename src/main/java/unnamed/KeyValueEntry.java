/*
 * Keeps one key with two values given for it and builds the error that reports the conflict.
 */
package unnamed;

/**
 * A key with two values that were given for it.
 */
public final class KeyValueEntry {
    public final Object key;

    public final Object firstValue;

    public final Object secondValue;

    public KeyValueEntry(
            final Object key,
            final Object firstValue,
            final Object secondValue
    ) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Key a with values 1 and 2 gives "Multiple entries with same key: a=1 and a=2"; the exception
     * is returned, not thrown.
     */
    public final IllegalArgumentException duplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " +
                String.valueOf(key) +
                '=' +
                firstValue +
                " and " +
                String.valueOf(key) +
                '=' +
                secondValue);
    }

}
