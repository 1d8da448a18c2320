/*
 * Extends Check with noMatch, which throws when no when branch matches.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Check (throw helpers and lambdas merged by R8) under the name some files give it. */
public final class CommonLambdas extends Check {
    public CommonLambdas(byte kind) {
        super(kind);
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
