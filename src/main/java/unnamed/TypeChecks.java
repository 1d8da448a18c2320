/*
 * Wraps Kotlin's arity check with the arguments swapped: arity comes first, then the function,
 * which is returned unchanged when the check passes.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's function-arity check before a cast to FunctionN. */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
