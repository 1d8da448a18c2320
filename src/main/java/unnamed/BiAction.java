/*
 * Five default methods with the same (value, context) shape, all doing nothing; an implementation
 * overrides the one its caller calls, and only encode may throw IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Plain stand-in for Firebase datatransport's object encoder (value, context). The present
 * encoders name its one method in several ways; each overrides the one it names.
 */
public interface BiAction {
    default void encode(Object value, Object context) throws IOException {
    }

    default void accept(Object value, Object context) {
    }

    default void fail(Object value, Object context) {
    }

    default void invoke(Object value, Object context) {
    }

    default void handle(Object value, Object context) {
    }
}
