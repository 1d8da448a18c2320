/*
 * Forwards to Kotlin's TypeIntrinsics cast helpers from a class that cannot be instantiated.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * The cast checks of kotlin.jvm.internal.TypeIntrinsics for mutable collections.
 */
public final class Intrinsics2 {
    private Intrinsics2() {
    }

    public static Map asMutableMap(Object value) {
        return TypeIntrinsics.asMutableMap(value);
    }

    public static void throwMutable(String className, Object value) {
        // className comes first here but second in throwCce, so the arguments swap on the way
        // through. The call always ends in a ClassCastException.
        TypeIntrinsics.throwCce(value, className);
    }
}
