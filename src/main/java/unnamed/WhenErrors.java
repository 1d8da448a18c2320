/*
 * Static helper that throws Kotlin's NoWhenBranchMatchedException; nothing can create an instance.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The error of a Kotlin when without a matching branch.
 */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
