/*
 * Each method forwards straight to one other call: four go to Builders, one goes to Compose's
 * updateChangedFlags, and throwError always throws.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ConcurrentModificationException;

/**
 * Static helpers the code calls under one name: encoder descriptor steps (the plain stand-ins of
 * Builders), Compose's changed-flag update and the concurrent-modification check.
 */
public final class Utils {
    private Utils() {
    }

    public static RuleNode bind(Class<?> type, Object inner) {
        return Builders.bind(type, inner);
    }

    public static RuleNode wrap(Object inner, int tag) {
        return Builders.wrap(inner, tag);
    }

    public static void install(Object descriptor) {
        Builders.install(descriptor);
    }

    public static EncodingFailure createError(Object value) {
        return Builders.newError(value);
    }

    public static int spreadBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Never returns normally, so a caller can use it as the last statement of a branch that has
     * detected a concurrent modification.
     */
    public static void throwError() {
        throw new ConcurrentModificationException();
    }
}
