/*
 * Registers one encoder per type in any of three forms. The two default methods adapt
 * PropertyEncoder and ValueEncoder into a BiAction, and all three end in the abstract b, whose
 * return value allows calls to be chained.
 */
package unnamed;

/** Plain stand-in for firebase-encoders' EncoderConfig: b registers an encoder for a type. */
public interface ge0 {
    ge0 b(Class<?> type, BiAction encoder);

    /** Registers an encoder written as a PropertyEncoder: its throwError is its encode. */
    default ge0 b(Class<?> type, PropertyEncoder encoder) {
        // Each registration wraps the encoder in a new BiAction that forwards value and context
        // unchanged on every encode.
        return b(type, new BiAction() {
            @Override
            public void encode(Object value, Object context) {
                encoder.throwError(value, context);
            }
        });
    }

    /** Registers an encoder written as a ValueEncoder. */
    default ge0 b(Class<?> type, ValueEncoder encoder) {
        return b(type, new BiAction() {
            @Override
            public void encode(Object value, Object context) {
                encoder.encode(value, context);
            }
        });
    }
}
