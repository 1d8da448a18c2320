/*
 * Always throws: handing null to Kotlin's parameter check raises a NullPointerException naming the
 * parameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null check of a parameter.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwParameterIsNull(String name) {
        Intrinsics.checkNotNullParameter(null, name);
    }
}
